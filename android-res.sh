#!/usr/bin/env bash
# Build step (pom.xml, generate-sources): unpacks the AARs that Maven resolved, links the app's and
# their resources with Debian's aapt into R and target/resources.ap_, which Robolectric reads, and
# puts the AARs' classes on the class path (test-only AARs on the test class path).
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes test-classes/com/android/tools
res=() packages=()
for a in $(tr ':' ' ' < aars-test.txt); do
  d=aar/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  out=test-classes
  if grep -qF "$a" aars.txt; then
    out=classes
    if [ -d "$d/res" ]; then
      # aapt v1 reads no <id name="…"/>: it takes <item type="id" name="…"/>.
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' {} +
      res+=(-S "$d/res")
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J generated-sources/r -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/resources.ap_
android_merged_manifest=$(dirname "$PWD")/src/main/AndroidManifest.xml
android_custom_package=talmelix.soundparnk.liedetector
EOF
