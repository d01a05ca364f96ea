#!/usr/bin/env bash
# Builds the app's JNI libraries for the JVM that runs Robolectric:
# each folder src/main/jni/NAME/ becomes NAME's lib<NAME>.so in the output folder.
# Libraries to link are listed one per line in src/main/jni/NAME/LIBS (optional).
set -euo pipefail
BASEDIR=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASEDIR/target/native}
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$OUT"
for dir in "$BASEDIR"/src/main/jni/*/; do
  [ -d "$dir" ] || continue
  name=$(basename "$dir")
  so="$OUT/lib$name.so"
  if [ -f "$so" ] && [ -z "$(find "$dir" -newer "$so" -type f)" ]; then continue; fi
  libs=()
  [ -f "$dir/LIBS" ] && while read -r l; do [ -n "$l" ] && libs+=("-l$l"); done < "$dir/LIBS"
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$so" "$dir"/*.c "${libs[@]}"
done
