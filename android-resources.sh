#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied to target/aars, puts their classes on the compile and test class
# paths, links the app's and the libraries' resources with Debian's aapt into R sources and a
# resources apk, and tells Robolectric where the manifest and that apk are.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD
t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/aars/unpacked"

res_args=()
res_dirs=()
packages=()
unpack() { # $1 aar, $2 class output folder; prints the unpacked folder
    local name dir
    name=$(basename "$1" .aar)
    dir=$t/aars/unpacked/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*'
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 does not read three forms that newer AARs use.
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
                's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
                 s{(<attr\b[^>]*name="android:[^>]*>)}{$1 =~ s/\s+format="[^"]*"//r}ge'
        fi
        touch "$dir/.done"
    fi
    echo "$dir"
}

for aar in "$t"/aars/main/*.aar; do
    dir=$(unpack "$aar" "$t/classes")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        res_dirs+=("$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
for aar in "$t"/aars/test/*.aar; do
    [ -f "$t/aars/main/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes" >/dev/null
done

# Ids that library layouts use as @id/x before any @+id/x.
ids=$t/aars/ids/values
mkdir -p "$ids"
{
    echo '<resources>'
    grep -rhoE '@id/[A-Za-z0-9_]+' "${res_dirs[@]}" | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
    echo '</resources>'
} > "$ids/ids.xml"

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S "$t/aars/ids" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.demo.alwaysondisplay
EOF
