#!/usr/bin/env bash
# Compiles the app's res/ plus every unpacked AAR's res/ with Debian's aapt (v1):
#  - R.java for the app package and for every AAR package (--extra-packages)
#  - a resources apk (resources.arsc + binary manifest + compiled xml) for Robolectric
# Also unpacks the AARs that maven-dependency-plugin copied to BUILD_DIR/aar/{main,test}-files.
# Usage: android-res.sh BASEDIR BUILD_DIR FRAMEWORK_RES_APK OUT_APK JAR_TOOL
set -euo pipefail
base=$1 build=$2 framework=$3 apk=$4 jartool=$5
aars=$build/aar/main
gen=$build/generated-sources/r

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

# unpack each AAR into its own folder (re-done only when the .aar is newer)
for kind in main test; do
  for f in "$build/aar/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    # test-files holds the whole test class path's AARs: keep only the test-only ones
    [ "$kind" = test ] && [ -e "$build/aar/main-files/$(basename "$f")" ] && continue
    d=$build/aar/$kind/$(basename "$f" .aar)
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"
      (cd "$d" && "$jartool" xf "$f")
    fi
  done
done

# app res first: with aapt v1 the FIRST -S that defines a resource wins (checked), so the app overrides libraries
res_args=(-S "$base/src/main/res")
pkgs=()
for d in "$aars"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
done
extra=$(IFS=:; echo "${pkgs[*]}")

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$apk")"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${res_args[@]}" "${asset_args[@]}" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$apk"
