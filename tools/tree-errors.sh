#!/usr/bin/env bash
# Compiles the whole of src/main/java (in the build or not) and lists javac's errors per file,
# so that the files still out of the build can be counted. Run after `mvn -q generate-sources`
# (or any build), which writes the class path lists under target/android.
# Output: target/tree-errors.txt (javac's output) and a count per file, largest first.
set -uo pipefail
cd "$(dirname "$0")/.."
T=target/android
[ -f $T/jars.txt ] || mvn -q -B generate-sources
STUBS=$(find stubs/lib -name '*.java' 2>/dev/null || true)
mkdir -p target/tree-classes
find src/main/java target/generated-sources/r -name '*.java' > target/tree-sources.txt
printf '%s\n' $STUBS >> target/tree-sources.txt
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d target/tree-classes \
  -cp "$(cat $T/jars.txt):target/classes" @target/tree-sources.txt > target/tree-errors.txt 2>&1
grep -E '^[^ ].*\.java:[0-9]+: error:' target/tree-errors.txt | sed -E 's/:[0-9]+: error:.*//' \
  | sort | uniq -c | sort -rn > target/tree-errors-per-file.txt
echo "errors: $(grep -cE '\.java:[0-9]+: error:' target/tree-errors.txt) in $(wc -l < target/tree-errors-per-file.txt) files (per file: target/tree-errors-per-file.txt)"
