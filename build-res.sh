#!/usr/bin/env bash
# Part of the Maven build (exec-maven-plugin, generate-sources): Maven puts no AAR on a class path,
# so this unpacks each AAR that maven-dependency-plugin listed, puts its classes in target/classes
# (test-only AARs in target/test-classes), compiles src/main/res with the libraries' res through
# Debian's aapt into target/res.ap_ and the libraries' R classes, and writes Robolectric's
# test_config.properties. The app's own R.java is the committed one, so aapt's is deleted.
# The build compiles a copy of src/main/java in target/main-src without the two files kept out of
# the build (README), since kotlin-maven-plugin has no excludes.
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.valrero.shadowrocket
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/aapt"

unpack() { # unpack AAR_PATH CLASSES_DIR
  local dir="$T/aar/$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$1" -d "$dir"
    # aapt v1 doesn't know the short form <id name="x"/>
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  echo "$dir"
}

rm -rf "$T/main-src" && cp -r src/main/java "$T/main-src"
rm "$T/main-src/com/inmobi/media/TimerScheduler.java" "$T/main-src/${APP_PACKAGE//.//}/ui/UpdateVersionLabel.kt"

res_args=(); packages=()
IFS=: read -r -a main_aars < "$T/aar-main.txt" || true
for aar in "${main_aars[@]}"; do
  dir=$(unpack "$aar" "$T/classes")
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
IFS=: read -r -a test_aars < "$T/aar-test.txt" || true
for aar in "${test_aars[@]}"; do
  [[ " ${main_aars[*]} " == *" $aar "* ]] || unpack "$aar" "$T/test-classes" > /dev/null
done

assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -F "$T/res.ap_" -J "$T/generated-sources/aapt" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f "$T/generated-sources/aapt/${APP_PACKAGE//.//}/R.java"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/res.ap_
android_custom_package=$APP_PACKAGE
EOF
