#!/usr/bin/env bash
# Runs in generate-sources. Needs unzip and Debian's aapt (apt-get install aapt android-framework-res).
# 1. copies src/{main,test}/{java,kotlin} and stubs/java to target/src/{main,test}, minus the files in
#    compile-excludes.txt
# 2. unpacks the AARs that dependency:copy-dependencies put in target/aar/{main,test}; their classes.jar
#    (and libs/*.jar) go into target/classes or target/test-classes, so both compilers and surefire see them
# 3. runs aapt v1 on the app's and the AARs' res folders: R.java for the app, the extra packages and every
#    AAR package (same ids everywhere), and target/resources.ap_ for Robolectric (binary resources)
# 4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=${1:?basedir}; T=${2:?builddir}; APP_PKG=${3:?app package}; EXTRA_PKGS=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
cd "$B"

# 1. sources
rm -rf "$T/src"; mkdir -p "$T/src/main" "$T/src/test"
for s in main test; do for l in java kotlin; do
  [ -d "src/$s/$l" ] && cp -pR "src/$s/$l/." "$T/src/$s/"
done; done
[ -d stubs/java ] && cp -pR stubs/java/. "$T/src/main/"   # replacements for outside code build with the app
if [ -f compile-excludes.txt ]; then
  while read -r p; do
    case "$p" in ''|'#'*) continue;; esac
    r=${p#src/}; side=${r%%/*}; r=${r#*/}; r=${r#*/}   # src/main/java/a/B.java -> main a/B.java
    rm -rf "$T/src/$side/"$r                           # unquoted: globs allowed
  done < compile-excludes.txt
fi

# 2. AARs
rm -rf "$T/aars"; mkdir -p "$T/classes" "$T/test-classes"
pkgs=$EXTRA_PKGS; res=(-S src/main/res)
for side in main test; do
  out=$T/classes; [ $side = test ] && out=$T/test-classes
  for f in "$T/aar/$side"/*.aar; do
    [ -e "$f" ] || continue
    [ $side = test ] && [ -e "$T/aar/main/${f##*/}" ] && continue
    d=$T/aars/$(basename "$f" .aar); mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -e "$j" ] && unzip -qo "$j" -d "$out"
    done
    [ $side = main ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    [ -s "$d/R.txt" ] || continue                        # an empty R.txt: its code uses no R
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs=${pkgs:+$pkgs:}$p
  done
done
# aapt v1 fix-ups of the AARs' values.xml (aapt2 syntax that aapt v1 rejects):
#  <id name=x/> -> <item type="id" name=x/>; no format on a re-declared android: attr;
#  android:lStar (API 31, unknown to the API 29 framework-res) -> local attr android_lStar, which keeps
#  the R field ColorStateListItem_android_lStar that androidx.core's code reads.
for v in "$T"/aars/*/res/values/values.xml; do
  [ -e "$v" ] && sed -i -e 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:\([^"]*\)"|<attr name="android:\1"|g' \
    -e 's|<attr name="android:\([^"]*\)" format="[^"]*"|<attr name="android:\1"|g' \
    -e 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|' "$v"
done

# aapt v1 wants an id defined before "@id/x" names it: the AARs' layouts use "@+id/x".
for l in "$T"/aars/*/res/layout*/*.xml; do
  [ -e "$l" ] && sed -i 's|"@id/|"@+id/|g' "$l"
done

# 3. aapt
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" -I "$FW" \
  --extra-packages "$pkgs" -J "$T/src/main" -F "$T/resources.ap_"
# ButterKnife's R2 (constants for annotations): the oifi package's R (aapt's fields are final) renamed
r=$T/src/main/com/torderix/metro/oifi; sed -e 's/^public final class R {/public final class R2 {/' "$r/R.java" > "$r/R2.java"

# 4. Robolectric build-system integration
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
