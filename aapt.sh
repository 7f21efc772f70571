#!/usr/bin/env bash
# Run by the build (pom.xml): unpacks the AARs that Maven copied to target/aars, puts their classes
# beside the app's (ratingdialog's are rewritten first, by the pom), and compiles the app's and their
# resources with Debian's aapt into target/res.apk and the R sources in target/r. Robolectric finds
# the apk, manifest and assets through com/android/tools/test_config.properties.
set -e
cd target
mkdir -p classes/com/android/tools r
res=() pkgs=()
for a in aars/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  [[ $d == *ratingdialog* ]] || unzip -qo $d/classes.jar -d classes -x 'META-INF/*'
  if [ -d $d/res ]; then
    # aapt 1 takes no <id> tag in values
    grep -rl '<id name=' $d/res | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S $d/res)
    p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
    # androidx.cardview's R is checked in, its ids pinned by res/values/public.xml
    [ $p = androidx.cardview ] || pkgs+=($p)
  fi
done
m=$PWD/../src/main
aapt package -f -m --auto-add-overlay -M $m/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S $m/res "${res[@]}" -A $m/assets -J r -F res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.sylerio.pythonapp\n' \
  $PWD/res.apk $m/AndroidManifest.xml $m/assets > classes/com/android/tools/test_config.properties
