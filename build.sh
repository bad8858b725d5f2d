#!/bin/sh
# Builds what Maven cannot: Capacitor, the AARs, their R classes and the resource apk.
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
c=../node_modules/@capacitor/android/capacitor/src/main
s="-S ../src/main/res -S $c/res"
for f in dependency/*.aar; do
    d=${f%.aar}
    unzip -qo $f -d $d
    unzip -qo $d/classes.jar -d classes
    [ -d $d/res ] && s="$s -S $d/res"
    p=$p:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/values.xml
mkdir -p gen
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml $s -A ../src/main/assets -A $c/assets \
    -I dependency/android-all-*.jar -F app.apk -J gen --custom-package com.getcapacitor.android --extra-packages $p
javac -d classes -cp "classes:dependency/*" $(find gen $c/java -name '*.java')
