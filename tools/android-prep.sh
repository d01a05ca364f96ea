#!/usr/bin/env bash
# Android build step for a plain-Maven project (no Gradle, no Android SDK).
# Runs in the generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# has written the AAR file lists target/android/aars-main.txt and aars-all.txt.
#   1. unpacks every AAR; its classes.jar (+ libs/*.jar) goes into target/classes
#      (compile/runtime AARs) or target/test-classes (test-only AARs such as
#      androidx.test:monitor). Redone only when the set of AARs changes.
#   2. rewrites AAR res that aapt 1 cannot read (the <id name=".."/> shorthand)
#   3. builds a one-attribute "android" include for android:lStar (API 31), which
#      androidx.core >= 1.7 needs and the API-29 framework-res.apk lacks
#   4. aapt 1: R.java for the app and every AAR package, plus the binary resource APK
#   5. writes com/android/tools/test_config.properties for Robolectric
# Usage: android-prep.sh <project basedir> <app package>
# Env:   ANDROID_FRAMEWORK_RES (default /usr/share/android-framework-res/framework-res.apk)
#        ANDROID_LSTAR_SHIM=0 to leave out the lStar include
set -euo pipefail

BASEDIR=$(cd "${1:-.}" && pwd)
PKG=${2:?app package}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T="$BASEDIR/target/android"
GEN="$BASEDIR/target/generated-sources/r"
CLASSES="$BASEDIR/target/classes"
TEST_CLASSES="$BASEDIR/target/test-classes"

command -v aapt >/dev/null || { echo "android-prep: aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prep: $FRAMEWORK not found: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # zip dest [entries...]  (unzip if present, else the JDK's jar)
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    local rc=0
    unzip -qo "$zip" "$@" -d "$dest" || rc=$?
    [ $rc -eq 0 ] || [ $rc -eq 11 ] || return $rc   # 11: no matching entry
  else
    (cd "$dest" && jar xf "$zip" "$@")
  fi
}

# name for an AAR in the local repo: .../androidx/core/core/1.9.0/core-1.9.0.aar -> core.core-1.9.0
aar_name() { local f=$1; echo "$(basename "$(dirname "$(dirname "$(dirname "$f")")")").$(basename "$f" .aar)"; }

mkdir -p "$T"
IFS=: read -r -a MAIN <<< "$(cat "$T/aars-main.txt" 2>/dev/null)"
IFS=: read -r -a ALL <<< "$(cat "$T/aars-all.txt" 2>/dev/null)"

# 1. unpack (only when the AAR set changed, or after mvn clean)
STAMP=$(printf '%s\n' "${MAIN[@]}" -- "${ALL[@]}" | md5sum | cut -d' ' -f1)
if [ "$STAMP" != "$(cat "$T/aars.stamp" 2>/dev/null)" ] || [ ! -f "$CLASSES/.aar-classes" ]; then
  # classes of a removed/bumped AAR must not linger: start the class dirs afresh
  rm -rf "$T/aar" "$CLASSES" "$TEST_CLASSES"
  mkdir -p "$T/aar" "$CLASSES" "$TEST_CLASSES"
  for aar in "${ALL[@]}"; do
    [ -n "$aar" ] || continue
    dir="$T/aar/$(aar_name "$aar")"
    extract "$aar" "$dir"
    dest=$TEST_CLASSES
    for m in "${MAIN[@]}"; do [ "$m" = "$aar" ] && dest=$CLASSES && break; done
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$dest"
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && extract "$j" "$dest"; done
    # 2. aapt 1 does not know the <id name="x"/> shorthand that aapt2 writes
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
    #    nor a format on an android: attr inside a declare-styleable (constraintlayout: "already been defined"),
    #    nor a <dimen> holding a fraction (material)
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec \
      sed -i -E -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
    #    nor <macro> (material >= 1.5): each @macro/NAME is replaced by its value and the macros dropped
    if [ -d "$dir/res" ] && grep -rqs '<macro ' "$dir/res"; then
      grep -rh '<macro name=' "$dir/res" | sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s|@macro/\1([<"])|\2\\1|g#p' > "$dir/macros.sed"
      echo '/<macro name=/d' >> "$dir/macros.sed"
      find "$dir/res" -name '*.xml' -exec sed -i -E -f "$dir/macros.sed" {} +
    fi
    #    nor a layout's forward @id/ reference; folders for API >= 30 need framework names the API-29 framework
    #    lacks: dropped (the base resources serve)
    [ -d "$dir/res" ] && find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    [ -d "$dir/res" ] && find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
  done
  rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"
  touch "$CLASSES/.aar-classes"
  echo "$STAMP" > "$T/aars.stamp"
fi

RES_ARGS=()
PKGS=()
for aar in "${MAIN[@]}"; do
  [ -n "$aar" ] || continue
  dir="$T/aar/$(aar_name "$aar")"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
  if [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -1)" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
done

# 3. android:lStar include, with the real public id (android.R.attr.lStar = 0x01010647;
#    public ids never change between API levels, so Robolectric's SDK 35 resolves it)
SHIM_ARGS=()
if [ "${ANDROID_LSTAR_SHIM:-1}" = 1 ]; then
  SHIM="$T/fw-shim"
  mkdir -p "$SHIM/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$SHIM/AndroidManifest.xml"
  cat > "$SHIM/res/values/attrs.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
  aapt package -f -x -M "$SHIM/AndroidManifest.xml" -S "$SHIM/res" -F "$T/fw-shim.apk"
  SHIM_ARGS=(-I "$T/fw-shim.apk")
fi

# 4. aapt: -S order is priority order (app first, then libraries). The R.java files
#    are replaced only when they changed, so javac's stale check stays quiet.
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf "$T/r.new"; mkdir -p "$T/r.new"
aapt package -f -m --auto-add-overlay \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -S "$BASEDIR/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -I "$FRAMEWORK" "${SHIM_ARGS[@]}" \
  -J "$T/r.new" -F "$T/resources.ap_" \
  2> >(grep -v -E 'ResourceType W .*(entry count inconsistent|beyond type entryCount|0x647 is larger)|resource #01010647' >&2)
if ! diff -r -q "$T/r.new" "$GEN" >/dev/null 2>&1; then
  rm -rf "$GEN"; mkdir -p "$(dirname "$GEN")"; mv "$T/r.new" "$GEN"
fi

# 5. Robolectric (4.18.1 reads these three keys from this class path resource)
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASEDIR/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
echo "android-prep: ${#ALL[@]} AARs (${#MAIN[@]} main), R.java for $PKG + ${#PKGS[@]} library packages, $T/resources.ap_"
