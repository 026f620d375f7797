#!/usr/bin/env bash
# Writes the main source lists for kotlinc and javac: every Kotlin/Java file under src/main/java and
# stubs/lib, less the first-commit files named in tools/out-of-build.txt (ignored when ALL is true).
# Usage: sources.sh BASEDIR BUILD_DIR ALL
set -euo pipefail
base=$1 build=$2 all=$3
cd "$base"
mkdir -p "$build"
find src/main/java stubs/lib -name '*.kt' -o -name '*.java' 2>/dev/null | sort > "$build/all-sources.txt"
if [ "$all" = true ]; then
  cp "$build/all-sources.txt" "$build/main-sources.txt"
else
  # list lines: "path  # reason"; blank lines and lines starting with # are skipped
  sed -e 's/[[:space:]]*#.*$//' -e '/^$/d' tools/out-of-build.txt | sort > "$build/excluded.txt"
  comm -23 "$build/all-sources.txt" "$build/excluded.txt" > "$build/main-sources.txt"
fi
sed "s|^|$base/|" -i "$build/main-sources.txt"
find "$build/generated-sources/r" -name '*.java' >> "$build/main-sources.txt"
grep '\.java$' "$build/main-sources.txt" > "$build/main-java-sources.txt" || true
echo "sources: $(wc -l < "$build/main-sources.txt") of $(wc -l < "$build/all-sources.txt") in the build"
