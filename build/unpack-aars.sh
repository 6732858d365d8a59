#!/usr/bin/env bash
# Unpacks each AAR copied to TARGET/aar-files into TARGET/aar/NAME (its res/ and manifest for aapt)
# and its classes (classes.jar and libs/*.jar) into TARGET/classes, which becomes the module's jar.
set -euo pipefail
target=$1
rm -rf "$target/aar"
for f in "$target"/aar-files/*.aar; do
    name=$(basename "$f" .aar)
    mkdir -p "$target/aar/$name"
    unzip -qo "$f" -d "$target/aar/$name"
    for jar in "$target/aar/$name"/classes.jar "$target/aar/$name"/libs/*.jar; do
        # exit 11: the jar holds nothing but META-INF
        [ ! -f "$jar" ] || unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*' >/dev/null 2>&1 || [ $? -eq 11 ]
    done
done
