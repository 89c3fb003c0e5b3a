#!/bin/bash
# Builds the resources with Debian's aapt2 against framework-res.apk (API 29): compiles the libraries' res and the app's
# res, links them with the manifest (the app last, so it overrides), writes R.java for the app and each library package,
# keeps the ids that committed code holds as numbers (stable-ids.txt), and tells Robolectric where the result is.
# usage: build-res.sh <module dir> <build dir> <dir with unzipped AARs>
set -euo pipefail
base=$1; out=$2; aarx=$3
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aapt" "$out/generated-sources/r"; mkdir -p "$out/aapt/flat" "$out/generated-sources/r"
overlays=(); pkgs=()
for d in "$aarx"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$out/aapt/flat/$n.zip"; overlays+=(-R "$out/aapt/flat/$n.zip"); fi
  # every AAR with a non-empty R.txt gets an R class in the package of its own manifest
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
aapt2 compile --dir "$base/src/main/res" -o "$out/aapt/app.zip"
aapt2 link -o "$out/aapt/app-res.apk" -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  --stable-ids "$base/src/main/stable-ids.txt" "${overlays[@]}" -R "$out/aapt/app.zip" \
  --java "$out/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/aapt/app-res.apk
android_custom_package=com.vw.raspberry
PROPS
