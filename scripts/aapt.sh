#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path and
# makes R from src/main/res and their resources with aapt; then tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
res=() pkgs=()
mkdir -p target/classes target/generated-sources/r target/test-classes/com/android/tools
for aar in target/aar/*.aar; do
  dir=target/aar/$(basename "$aar" .aar)
  rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d target/classes
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
rm -rf target/classes/META-INF
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.example.happysports
PROPS
