#!/usr/bin/env bash
# Compiles src/main/res with the unpacked AARs' resources through Debian's aapt:
# R.java for the manifest's package, every app R package and every library package,
# and target/resources.ap_ for Robolectric.
# Usage: aapt.sh <target dir> <framework-res.apk> <app R packages, colon-separated>
set -euo pipefail
T=$1; FRAMEWORK=$2; PKGS=$3
# each AAR unpacked once into $T/aars/<artifactId>
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$T/aars/$n" ] || { mkdir -p "$T/aars/$n"; (cd "$T/aars/$n" && jar xf "$f"); }
done
RES=(-S src/main/res)
[ -d stubs/res ] && RES+=(-S stubs/res)
for d in "$T"/aars/*/; do
  m="$d/AndroidManifest.xml"
  [ -f "$m" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    if [ ! -f "$d/.rewritten" ]; then
      # aapt v1 rejects two forms that current AARs use
      find "$d/res" -path '*/values*/*.xml' -exec perl -0pi -e 's/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g; s/<id\s+name=/<item type="id" name=/g; s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g' {} +
      rm -rf "$d/res/navigation"  # aapt v1 has no navigation type; these graphs are the libraries' own demos
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      touch "$d/.rewritten"
    fi
    RES+=(-S "$d/res")
  fi
done
# nothing to do when no resource, manifest or package list changed since the last run
STAMP=$( { echo "$PKGS"; find src/main/res stubs/res src/main/AndroidManifest.xml -type f -printf '%p %T@ %s\n' 2>/dev/null | sort; } | md5sum | cut -d' ' -f1)
if [ -f "$T/resources.ap_" ] && [ "$(cat "$T/aapt.stamp" 2>/dev/null)" = "$STAMP" ]; then exit 0; fi
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r" "$T/assets"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${RES[@]}" -I "$FRAMEWORK" --extra-packages "$PKGS" -F "$T/resources.ap_"
echo "$STAMP" > "$T/aapt.stamp"
