#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied, puts their
# classes on the class path (target/classes) and links the app's res/ with theirs through Debian's
# aapt, which writes the R classes of the app's packages and of every AAR, and the resource
# package that Robolectric loads.
# Arguments: the build directory (target) and the framework-res.apk to link against.
set -euo pipefail
target=$1
android=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
classes=$target/classes
gen=$target/generated-sources/aapt
mkdir -p "$classes" "$gen" "$aars"

for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  dir=$aars/$name
  sum=$(md5sum < "$file")
  [ "$(cat "$dir/.unpacked" 2>/dev/null)" = "$sum" ] && continue
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -qo "$file" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
  done
  if [ -d "$dir/res" ]; then
    # This aapt refuses <id name="x"/> in values; the <item type="id"> form means the same.
    { grep -rlE "<id name=" "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
    # Nor does it take a format on a framework attr that a styleable only names (constraintlayout).
    { grep -rl '<attr format="[^"]*" name="android:' "$dir/res" || true; } | xargs -r sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
    # A layout naming an id before the view that declares it: declare it there (Material).
    { grep -rl '"@id/' "$dir"/res/layout* 2>/dev/null || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
  fi
  echo "$sum" > "$dir/.unpacked"
done

res_args=()
packages=(app app.base app.base.core app.shared.core)
for dir in "$aars"/*/; do
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | grep -vx 'net.taldatix.gotelgestalmacen' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" \
  -I "$android" \
  -J "$gen" \
  -F "$target/resources.ap_" \
  --extra-packages "$extra"
