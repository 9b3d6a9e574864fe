#!/bin/bash
# Called by the pom (antrun, generate-sources) with the project folder:
# 1) explodes target/aar-files/{main,test}/*.aar into target/aar/ and unzips their jars' classes
#    into target/classes (main) or target/test-classes (test);
# 2) runs Debian's aapt: R.java for the app and for every AAR package, and the resource apk
#    plus com/android/tools/test_config.properties that Robolectric reads.
set -euo pipefail
BASE="$1"; T="$BASE/target"; AAR="$T/aar"; GEN="$T/generated-sources/r"; OUT="$T/android-res"
mkdir -p "$T/classes" "$T/test-classes"
explode() { # $1 = aar-files subdir, $2 = classes dir
  [ -d "$T/aar-files/$1" ] || return 0
  for f in "$T/aar-files/$1"/*.aar; do
    [ -e "$f" ] || continue
    d="$AAR/$1/$(basename "$f" .aar)"
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
}
rm -rf "$AAR"
explode main "$T/classes"
explode test "$T/test-classes"
rm -f "$T/classes/META-INF/MANIFEST.MF" "$T/test-classes/META-INF/MANIFEST.MF"

# aapt (v1) does not know the aapt2-only <id name="x"/> element that newer AARs use in values*.xml
find "$AAR/main" -path '*/res/values*' -name '*.xml' -exec \
  sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]+)"[[:space:]]*></id>#<item type="id" name="\1"/>#g' {} +
# ... nor a format= on a reference to an android: attr inside <declare-styleable> (constraintlayout 2.0.x)
find "$AAR/main" -path '*/res/values*' -name '*.xml' -exec \
  sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
# ... nor forward references to ids not yet declared (material layouts): make them declarations
find "$AAR/main" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
args=(-S "$BASE/src/main/res"); pkgs=()
for d in "$AAR"/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$GEN" -F "$OUT/resources.ap_" \
  ${extra:+--extra-packages "$extra"} "${args[@]}"
cp "$BASE/src/main/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=pt.cyrilio.financetracker
PROPS
