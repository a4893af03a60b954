#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin). Inputs written at initialize by maven-dependency-plugin:build-classpath:
#   target/aars-main.txt : AAR files of compile scope (':'-separated, Maven class path order)
#   target/aars-all.txt  : AAR files of every scope (test ones included)
# Does:
#   1. unzip each AAR into target/aar/NN-name/; its classes.jar (+ libs/*.jar) goes into target/classes
#      (compile scope) or target/test-classes (test scope)
#   2. protoc: src/main/proto -> target/generated-sources/proto (src/main/proto-import holds the .proto form of the
#      committed generated classes: an import path only, never generated)
#   3. aapt: R.java for the app package and for each library package whose bytecode reads its own R
#      -> target/generated-sources/r ; compiled resources + assets -> target/resources.ap_
#   4. Robolectric's build-system properties -> target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK_RES=$3
MANIFEST=$BASE/src/main/AndroidManifest.xml
AAR_DIR=$TARGET/aar; GEN=$TARGET/generated-sources/r; PROTO_GEN=$TARGET/generated-sources/proto; APK=$TARGET/resources.ap_

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
command -v protoc >/dev/null || { echo "protoc missing: apt-get install protobuf-compiler" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { tr -d '\n' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

rm -rf "$AAR_DIR" "$GEN" "$PROTO_GEN" "$APK"
mkdir -p "$AAR_DIR" "$GEN" "$PROTO_GEN" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

main_list=$(tr ':' '\n' < "$TARGET/aars-main.txt")
res_args=(); pkgs=(); refs=$AAR_DIR/r-refs.txt; : > "$refs"; n=0
while IFS= read -r aar || [ -n "$aar" ]; do   # the list has no final newline
  [ -n "$aar" ] || continue
  n=$((n + 1))
  dir=$AAR_DIR/$(printf '%02d' $n)-$(basename "$aar" .aar)
  unzip -qq -o "$aar" -d "$dir"
  if grep -qxF "$aar" <<<"$main_list"; then dest=$TARGET/classes; main=1; else dest=$TARGET/test-classes; main=0; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null || [ $? -eq 11 ]
    [ $main = 1 ] && { unzip -p "$jar" | grep -a -o -E '[A-Za-z0-9_/]+/R\$[a-z]+' >> "$refs" || true; }
  done
  if [ $main = 1 ]; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkgs+=("$(manifest_package "$dir/AndroidManifest.xml")")
  fi
done < <(tr ':' '\n' < "$TARGET/aars-all.txt")

# protobuf messages
if [ -d "$BASE/src/main/proto" ]; then
  protos=$(cd "$BASE/src/main/proto" && find . -name '*.proto' | sed 's|^\./||' | sort)
  [ -z "$protos" ] || (cd "$BASE/src/main/proto" && protoc -I . -I ../proto-import --java_out="$PROTO_GEN" $protos)
fi

app_pkg=$(manifest_package "$MANIFEST")
referenced=$(sed 's|/R\$.*||; s|/|.|g' "$refs" | sort -u)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF "$app_pkg" | grep -xF -f <(printf '%s\n' "$referenced") | paste -sd: - || true)
assets=(); [ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")

# App res first: with several -S, the first directory that defines a resource wins (later ones are overlays).
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" ${extra:+--extra-packages "$extra"} -F "$APK"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
echo "android-prepare: $n AARs unpacked; R.java for $app_pkg and ${extra//:/ }"
