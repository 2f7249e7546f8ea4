#!/usr/bin/env bash
# Recomputes build/left-out.txt: compiles, puts every first-commit file that has a compile error on the
# list, and repeats until the build compiles (a fixpoint). With --fresh it starts from an empty list, so
# files that compile now come back into the build. Errors in stubs/ stop it: those are to be mended. Each round
# compiles from clean, so no class of a file left out in an earlier round stays behind in target/classes.
# usage: build/update-left-out.sh [--fresh]
set -uo pipefail
cd "$(dirname "$0")/.."
LIST=build/left-out.txt
[ "${1:-}" = --fresh ] && : > "$LIST"
touch "$LIST"
for round in $(seq 1 60); do
  log=$(mktemp)
  mvn -B -o clean compile > "$log" 2>&1 && { echo "round $round: compiles; $(grep -c . "$LIST") files left out"; rm -f "$log"; exit 0; }
  bad=$(grep -oE '^\[ERROR\] [^ :]*/target/src-main/[^ :]+\.(kt|java)' "$log" | sed -E 's#.*/target/src-main/#src/main/java/#' | sort -u)
  if [ -z "$bad" ]; then
    echo "round $round: the build fails outside src/main/java:"; grep -E '^\[ERROR\]|^e: ' "$log" | head -40; rm -f "$log"; exit 1
  fi
  echo "round $round: $(echo "$bad" | wc -l) more files left out"
  { cat "$LIST"; echo "$bad"; } | grep . | sort -u > "$LIST.new" && mv "$LIST.new" "$LIST"
  rm -f "$log"
done
echo "no fixpoint after 60 rounds"; exit 1
