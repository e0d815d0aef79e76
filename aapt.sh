#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the AARs that target/aars holds, puts their classes in
# target/classes, and runs aapt once over the app's and the AARs' resources, so the resource APK
# and every library's R class share one set of ids. Robolectric finds the APK through
# test_config.properties.
set -euo pipefail
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes/com/android/tools $t/generated-sources/r
res=(-S src/main/res)
packages=()
for aar in $t/aars/*.aar; do
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $t/classes
    [ -d "$dir/res" ] || continue
    # aapt1 takes an id only as <item type="id" .../>.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J $t/generated-sources/r --custom-package androidx.appcompat \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -F $t/resources.apk
echo "android_resource_apk=$t/resources.apk" > $t/classes/com/android/tools/test_config.properties
