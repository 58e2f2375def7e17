#!/bin/bash
# Run by the build (generate-sources), after maven-dependency-plugin has copied every AAR of the
# graph to target/aar/ and android-all 14's resources.arsc to target/framework-res/.
#  1. unpack each AAR beside itself; its classes.jar (and libs/*.jar) go into target/classes
#     (keeping META-INF/*.kotlin_module: kotlinc needs them to see top-level functions),
#     which is on the class path of kotlinc, javac and surefire;
#  2. aapt: src/main/res + the AARs' res/ -> R.java for the app package and every library
#     package, and target/aapt/resources.ap_, the binary resources Robolectric loads.
# Usage: tools/android-res.sh <project dir>
set -euo pipefail
cd "$1"
# AARs whose res/ is left out: the old support library clashes with androidx (same attrs, other
# formats); its R classes are still generated, from androidx's resources of the same names.
SKIP_RES='^target/aar/(com/android/support|android/arch)/'
out=target/aapt; gen=target/generated-sources/r
mkdir -p "$out" "$gen" target/classes
for aar in $(find target/aar -name '*.aar' | LC_ALL=C sort); do
  d=${aar%.aar}
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"
    # exit code 11: some of the names are not in the archive
    unzip -q -o "$aar" classes.jar 'libs/*' 'res/*' 'assets/*' AndroidManifest.xml -d "$d" || [ $? -eq 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -x META-INF/MANIFEST.MF -d target/classes || [ $? -eq 11 ]; fi
    done
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand, <macro> or an attr repeated in a styleable
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
      python3 tools/fix-aar-res.py "$d/res"
    fi
  fi
done
stamp=$out/.stamp
if [ -f "$stamp" ] && [ -f "$out/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml target/aar -newer "$stamp" | head -1)" ]; then
  exit 0
fi
[ -f "$out/framework.apk" ] || (cd target/framework-res && jar --create --no-manifest --file ../aapt/framework.apk -0 resources.arsc AndroidManifest.xml)
res=(); pkgs=()
# precedence = order: the app first, then the AARs in path order
for m in $(find target/aar -name AndroidManifest.xml | LC_ALL=C sort); do
  d=$(dirname "$m")
  pkgs+=("$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)")
  if [ -d "$d/res" ] && ! [[ $d =~ $SKIP_RES ]]; then res+=(-S "$d/res"); fi
done
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$out/framework.apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$gen" -F "$out/resources.ap_"
touch "$stamp"
