#!/bin/bash
# Copies src/main/java to target/main-src, leaving out the files that the pom's
# excluded.sources lists (whitespace-separated, relative to src/main/java).
set -e
cd "$(dirname "$0")"
rm -rf target/main-src && mkdir -p target && cp -r ../src/main/java target/main-src
for f in $1; do rm "target/main-src/$f"; done
