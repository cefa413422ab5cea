#!/bin/sh
set -e
npm ci
mvn -q dependency:copy-dependencies
cap=node_modules/@capacitor/android/capacitor/src/main
d=target/dependency
res=; pkgs=com.getcapacitor.android
for f in $d/*.aar; do
  a=target/$(basename $f .aar); unzip -qo $f -d $a
  unzip -qo $a/classes.jar -d target/classes
  [ -f $a/res/values/values.xml ] && res="$res -S $a/res" && sed -i 's/<id name=/<item type="id" name=/' $a/res/values/values.xml
  pkgs=$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml)
done
mkdir -p target/src target/assets; cp -r src/main/assets/. $cap/assets/. target/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $d/android-all-*.jar -S src/main/res -S $cap/res $res -A target/assets -J target/src -F target/app.ap_ --extra-packages $pkgs
cp -r $cap/java/. src/main/java/. target/src
mvn test
