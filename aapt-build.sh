#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:copy-dependencies put every AAR in target/aar-files).
#  1. unzips each AAR to target/aar/<groupId.artifactId>/ and its classes.jar (+ libs/*.jar) into target/classes
#  2. runs Debian's aapt (v1): R.java for the app package + EXTRA_PACKAGES + each library package whose R is referenced,
#     and target/resources.ap_ (binary resources that Robolectric loads)
#  3. writes com/android/tools/test_config.properties (how Robolectric finds manifest + resources.ap_)
# Needs: apt-get install aapt android-framework-res unzip
set -euo pipefail
BASEDIR=${BASEDIR:-$(cd "$(dirname "$0")" && pwd)}
BUILD_DIR=${BUILD_DIR:-$BASEDIR/target}
MANIFEST=${MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${APP_RES:-$BASEDIR/src/main/res}          # ':'-separated, highest priority first
ASSETS=${ASSETS:-$BASEDIR/src/main/assets}
EXTRA_PACKAGES=${EXTRA_PACKAGES:-com.telvozo.core}  # app-owned packages that also need an R class (':'-separated)
FRAMEWORK=${FRAMEWORK:-/usr/share/android-framework-res/framework-res.apk}
# overlay priority among libraries: dependents before their dependencies (first -S wins)
LIB_ORDER=${LIB_ORDER:-"design constraint-layout appcompat-v7 recyclerview-v7 cardview-v7 transition coordinatorlayout support-media-compat support-compat"}

for t in aapt unzip; do command -v $t >/dev/null || { echo "$t missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }; done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

AAR_FILES=$BUILD_DIR/aar-files; AAR_DIR=$BUILD_DIR/aar; CLASSES=$BUILD_DIR/classes
GEN=$BUILD_DIR/generated-sources/r
CFG=$BUILD_DIR/generated-test-resources/robolectric/com/android/tools
mkdir -p "$AAR_DIR" "$CLASSES" "$CFG"

# ---- 1. unpack AARs (skipped when up to date): main AARs -> target/classes, test-only AARs -> target/test-classes
unpack_aars() { # <dir with .aar files> <classes dir>
  [ -d "$1" ] || return 0; mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    local name dest; name=$(basename "$aar" .aar); dest=$AAR_DIR/$name
    [ "$dest/.stamp" -nt "$aar" ] && continue
    rm -rf "$dest"; mkdir -p "$dest"
    unzip -qo "$aar" -d "$dest"
    for j in "$dest/classes.jar" "$dest"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF'
    done
    touch "$dest/.stamp"
  done
}
unpack_aars "$AAR_FILES" "$CLASSES"
unpack_aars "$BUILD_DIR/aar-files-test" "$BUILD_DIR/test-classes"
MAIN_AARS=(); for aar in "$AAR_FILES"/*.aar; do MAIN_AARS+=("$AAR_DIR/$(basename "$aar" .aar)"); done

# ---- 2. aapt
res_args=()
IFS=: read -ra app_res <<< "$APP_RES"
for d in "${app_res[@]}"; do [ -d "$d" ] && res_args+=(-S "$d"); done
ordered=()
for short in $LIB_ORDER; do for d in "${MAIN_AARS[@]}"; do [[ $d == *."$short" ]] && ordered+=("$d"); done; done
for d in "${MAIN_AARS[@]}"; do case " ${ordered[*]} " in *" $d "*) ;; *) ordered+=("$d");; esac; done
# R classes: one per library package whose R is referenced by AAR bytecode or by our sources (ALL_LIB_R=1: every
# library with a non-empty R.txt). Each is a full copy of the merged R (~1 MB each), so keep the list short.
SRC_DIRS=${SRC_DIRS:-$BASEDIR/src/main/java:$BASEDIR/src/test/java}
blob=$BUILD_DIR/aar-bytecode.bin
for lib in "${MAIN_AARS[@]}"; do [ -f "$lib/classes.jar" ] && unzip -p "$lib/classes.jar"; done > "$blob"
referenced() { # <package>: used as <package>.R by AAR bytecode or by our sources?
  grep -aqF "${1//.//}/R\$" "$blob" && return 0
  local d; IFS=: read -ra sd <<< "$SRC_DIRS"
  for d in "${sd[@]}"; do [ -d "$d" ] && grep -rqF "$1.R" "$d" && return 0; done
  return 1
}
pkgs=$EXTRA_PACKAGES
for lib in "${ordered[@]}"; do
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then res_args+=(-S "$lib/res"); fi
  [ -s "$lib/R.txt" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -1)
  if [ "${ALL_LIB_R:-0}" = 1 ] || referenced "$p"; then
    case ":$pkgs:" in *":$p:"*) ;; *) pkgs=${pkgs:+$pkgs:}$p ;; esac
  fi
done
rm -f "$blob"
asset_args=(); [ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")

rm -rf "$GEN"; mkdir -p "$GEN"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK" "${res_args[@]}" "${asset_args[@]}" \
  -J "$GEN" --extra-packages "$pkgs" \
  -F "$BUILD_DIR/resources.ap_"
{ set +x; } 2>/dev/null
# R2 (the ids ButterKnife annotations name): a copy of the app's R
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
app_r=$GEN/${app_pkg//.//}/R.java
sed 's/public final class R {/public final class R2 {/' "$app_r" > "${app_r%R.java}R2.java"

# ---- 3. Robolectric build-system config (read from the test classpath)
{
  echo "android_merged_manifest=$MANIFEST"
  echo "android_resource_apk=$BUILD_DIR/resources.ap_"
  echo "android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)"
} > "$CFG/test_config.properties"
echo "aapt-build: ${#MAIN_AARS[@]} main AARs, $(ls "$BUILD_DIR/aar-files-test" 2>/dev/null | wc -l) test AARs, $(find "$GEN" -name R.java | wc -l) R.java, resources.ap_ $(stat -c %s "$BUILD_DIR/resources.ap_") bytes"
