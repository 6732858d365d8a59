#!/usr/bin/env bash
# Runs before the app's compilers (generate-sources):
#  1. links the files that build/sources.list names into TARGET/selected-src, the one source folder
#     that kotlinc and javac compile;
#  2. runs Debian's aapt over src/main/res, src/main/assets and each AAR's res/: R for the app,
#     for cc.ralvovik.chinacity and for each AAR's package, and the resource package resources.ap_;
#  3. writes com/android/tools/test_config.properties, which points Robolectric at that package.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
target=$1
aars=$root/aars/target/aar
sel=$target/selected-src
rm -rf "$sel"
mkdir -p "$sel"

cd "$root/src/main/java"
mapfile -t excludes < <(sed -n 's/^-\s*//p' "$root/build/sources.list")
sed -e 's/#.*//' -e '/^-/d' -e '/^\s*$/d' "$root/build/sources.list" | while read -r entry; do
    find "$entry" -type f \( -name '*.java' -o -name '*.kt' \)
done | sort -u | while read -r file; do
    for ex in "${excludes[@]}"; do
        [[ "$file" == "$ex"* ]] && continue 2
    done
    mkdir -p "$sel/$(dirname "$file")"
    ln -sf "$PWD/$file" "$sel/$file"
done

packages=cc.ralvovik.chinacity
res_args=()
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] || continue
    res_args+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
done
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$sel" --extra-packages "$packages" -F "$target/resources.ap_"

config=$target/test-config/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=cn.weixianyu.xianyushichuang
PROPS
