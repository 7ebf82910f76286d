#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, merges their classes for the class paths, fixes two resource
# forms that Debian's aapt1 refuses, and generates the R classes and the resource package with aapt.
set -euo pipefail
base=$1; target=$2
unpack() { # $1 = folder of AARs, $2 = merged classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$target/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
      mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$2" -x 'META-INF/*'
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'; done
      # aapt1 wants ids as <item type="id"/>, and knows no API 31 attributes
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' {} + 2>/dev/null || true
      rm -rf "$d/res/values-v31"
    fi
    echo "$d" >> "$target/aar/list.$(basename "$1")"
  done
}
rm -f "$target"/aar/list.*
unpack "$target/aars/main" "$target/aar-classes"
unpack "$target/aars/test" "$target/aar-test-classes"
res=(-S "$base/src/main/res"); pkgs="com.eltatix.mobile.common:com.m7.imkfsdk:cn.net.shoot.sharetracesdk:butterknife"
while read -r d; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done < "$target/aar/list.main"
mkdir -p "$target/generated-sources/r"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if ! out=$(aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" -F "$target/app.ap_" \
    --extra-packages "$pkgs" 2>&1); then
  echo "$out" >&2; echo "aapt failed" >&2; exit 1
fi
