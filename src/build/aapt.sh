#!/bin/sh
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to target/aars
# (and Robolectric's test-only AARs to target/test-aars).
#  1. unzip each AAR to target/aar/<name>/ and its classes.jar (+ libs/*.jar) into target/classes
#     (test AARs: into target/test-classes), so they are on javac's and surefire's class paths
#  2. aapt: R.java for the app and for every AAR with a non-empty R.txt (same IDs everywhere),
#     and target/resources.ap_ (binary manifest, resources.arsc, res/, assets/) for Robolectric
set -eu
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/generated-sources/r $T/classes $T/test-classes

unpack() {  # $1 = .aar, $2 = unpack dir, $3 = where its classes go
  unzip -q -o "$1" -d "$2"
  for j in "$2"/classes.jar "$2"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
  done
}

RES="" PKGS=""
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unpack "$a" "$d" $T/classes
  if [ -d "$d/res" ]; then
    # aapt 1 does not know aapt2's <id name="x"/> shorthand (lifecycle 2.6, savedstate 1.1): rewrite it
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
    RES="$RES -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
for a in $T/test-aars/*.aar; do
  unpack "$a" "$T/aar/test-$(basename "$a" .aar)" $T/test-classes
done

aapt package -f -m --auto-add-overlay --extra-packages "${PKGS#:}" \
  -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I $FW -J $T/generated-sources/r -F $T/resources.ap_
