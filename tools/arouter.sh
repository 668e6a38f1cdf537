#!/usr/bin/env bash
# Runs ARouter's annotation processor over the compiled pages that carry @Route (javac processes
# class files by name), then compiles the route tables it writes into the class folder.
# Usage: arouter.sh <target dir> <class path> <javac>
set -euo pipefail
T=$1; CP=$2; JAVAC=$3
CLASSES=$(grep -rlE '^@Route\(' "$T/src" --include=*.kt --include=*.java | while read -r f; do
  pkg=$(grep -m1 '^package ' "$f" | sed -E 's/^package ([A-Za-z0-9_.]+).*/\1/')
  cls=$(grep -A4 '^@Route(' "$f" | grep -oE 'class [A-Za-z0-9_]+' | head -1 | cut -d' ' -f2)
  echo "$pkg.$cls"
done)
[ -n "$CLASSES" ] || exit 0
OUT="$T/generated-sources/arouter"
rm -rf "$OUT"; mkdir -p "$OUT"
"$JAVAC" -proc:only -processor com.alibaba.android.arouter.compiler.processor.RouteProcessor \
  -processorpath "$CP" -cp "$T/classes:$CP" -sourcepath stubs/build -implicit:none -s "$OUT" -AAROUTER_MODULE_NAME=app $CLASSES
"$JAVAC" -proc:none -nowarn -encoding UTF-8 -d "$T/classes" -cp "$T/classes:$CP" $(find "$OUT" -name '*.java')
