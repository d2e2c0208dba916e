#!/bin/bash
# Unzips each AAR under target/aar: classes.jar into target/classes (test-only AARs into
# target/test-libs), res/ and AndroidManifest.xml into target/unpacked/NAME.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes unpacked test-libs
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  rm -rf "unpacked/$name" && mkdir -p "unpacked/$name"
  unzip -qq -o "$aar" classes.jar AndroidManifest.xml 'res/*' -d "unpacked/$name" 2>/dev/null || [ $? -eq 11 ]
  if [ "$name" = monitor ]; then
    cp "unpacked/$name/classes.jar" test-libs/monitor.jar
  elif [ -f "unpacked/$name/classes.jar" ]; then
    unzip -qq -o "unpacked/$name/classes.jar" -d classes
  fi
done
# Debian's aapt (API 29) predates the <id name="..."/> tag and android:lStar (API 31) of newer
# libraries: give it the older id form, and leave android:lStar out (app/aapt.sh names its index).
grep -rl '<id name=' unpacked/*/res/values* | xargs -r sed -i 's|<id name=\("[^"]*"\) */>|<item type="id" name=\1/>|g'
grep -rl 'android:lStar' unpacked/*/res | xargs -r sed -i '/<attr name="android:lStar"\/>/d; s/ android:lStar="[^"]*"//g'
