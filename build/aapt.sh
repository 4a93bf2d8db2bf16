#!/bin/bash
# Unpacks the AARs copied to target/aar: their classes go to target/classes, their res/ to aapt.
# Then aapt makes R for the app and each AAR package, and target/resources.ap_ for Robolectric.
set -e
cd "$(dirname "$0")/.."
out=target/aar-x
rm -rf "$out" && mkdir -p "$out" target/classes target/generated-sources/r
res=() pkgs=()
for aar in target/aar/*.aar; do
  d="$out/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -m -J target/generated-sources/r -F target/resources.ap_
