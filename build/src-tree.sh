#!/usr/bin/env bash
# Lays out target/src-main: a tree of links to every file of src/main/java, less the first-commit files
# that don't compile yet, one path a line in build/left-out.txt (blank lines and # comments ignored).
# Both compilers (kotlinc, then javac) read that tree as the main source root.
# usage: src-tree.sh <basedir> <builddir>
set -euo pipefail
BASE=$(cd "$1" && pwd)
OUT=$(mkdir -p "$2" && cd "$2" && pwd)/src-main
rm -rf "$OUT"
mkdir -p "$OUT"
cp -rs "$BASE/src/main/java/." "$OUT/"
n=0
if [ -f "$BASE/build/left-out.txt" ]; then
  while IFS= read -r f; do
    case "$f" in ''|'#'*) continue ;; esac
    rm -f "$OUT/${f#src/main/java/}"
    n=$((n + 1))
  done < "$BASE/build/left-out.txt"
fi
echo "src-tree: $(find "$OUT" -type l | wc -l) source files, $n left out (build/left-out.txt)"
