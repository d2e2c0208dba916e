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
# android:lStar (API 31) is left out of the libraries' ColorStateListItem for this aapt (see
# aars/unpack.sh); their code reads its index, so it names the library's own lStar, same value.
find target/generated-sources/r -name R.java | xargs grep -l 'int ColorStateListItem_lStar ' | xargs -r sed -i \
  's/\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
