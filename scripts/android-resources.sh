#!/usr/bin/env bash
# Run by Maven in generate-sources, after dependency:build-classpath has listed the AARs: unpacks
# their classes (test-only ones into test-classes), runs aapt over the app's and the libraries'
# resources to make R and the resources apk, and writes Robolectric's config.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/test-classes/com/android/tools $t/generated-sources/r $t/android
runtime=$(tr ':' '\n' < $t/aars-runtime.txt)
res=(-S src/main/res)
packages=()
for aar in $(tr ':' ' ' < $t/aars-test.txt); do
  dir=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if grep -qxF "$aar" <<< "$runtime"; then
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  else
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/test-classes
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/android/resources.ap_ "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > $t/test-classes/com/android/tools/test_config.properties <<CONFIG
android_resource_apk=$PWD/$t/android/resources.ap_
android_custom_package=guide.whatsapp.messenger.guideforwhatsapp
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
CONFIG
