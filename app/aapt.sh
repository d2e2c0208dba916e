#!/bin/bash
# Builds R (the app's packages and each library package with resources) and the resource APK
# that Robolectric reads, with Debian's aapt against its framework-res.apk.
set -e
cd "$(dirname "$0")"
libs=../aars/target/unpacked
args=() pkgs=com.branelor.classwork
for d in "$libs"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  pkgs+=":$pkg"
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M ../src/main/AndroidManifest.xml \
  -S ../src/main/res "${args[@]}" --extra-packages "$pkgs" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
