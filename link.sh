#!/bin/bash
# Build step run by Maven (pom.xml): unpacks the AARs copied to target/aars onto the class path
# and links the app's and their resources with Debian's aapt into R and target/resources.apk.
set -e
cd "$(dirname "$0")"
T=$PWD/target; R=$T/generated-sources/r
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$R"
res=() pkgs=()
for aar in "$T"/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar) out=$T/classes
    [[ $aar == */androidx.test.* ]] && out=$T/test-classes
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        # aapt v1 rejects the <id name="x"/> shorthand.
        grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
        res+=(-S "$d/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J "$R" -F "$T/resources.apk" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=com.callemex.legendsfutballl
END
