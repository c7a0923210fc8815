#!/bin/sh
# Run by Maven in generate-sources, after the AARs were copied to target/aar/. Puts their classes on
# the class path (target/classes), links all resources with Debian's aapt against the API 29
# framework, and writes R.java for the app and every library package (target/r) and the resource
# apk that Robolectric loads (target/resources.ap_).
set -e
cd target
rm -rf r fw && mkdir -p r classes fw/res/values
# The API 29 framework lacks android:lStar (API 31, used by androidx.core >= 1.7): add it with its real id.
echo '<manifest package="android"/>' > fw/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > fw/res/values/values.xml
aapt package -f -x -M fw/AndroidManifest.xml -S fw/res -F fw/lstar.apk
S= P= A=
[ ! -d ../src/main/assets ] || A="-A ../src/main/assets"
for f in aar/*.aar; do
  d=${f%.aar}
  rm -rf $d && unzip -qo $f -d $d
  unzip -qo $d/classes.jar -d classes
  [ -d $d/res ] || continue
  S="$S -S $d/res"
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p;T;q' $d/AndroidManifest.xml)"
  # Rewrite what aapt (v1) cannot read: resources for API 30+ (dropped), <id name=".."/>, formats given
  # to android: attrs, percent dimens, forward @id/ references and <macro>s (inlined).
  rm -rf $d/res/*-v3[0-9]
  find $d/res -path '*/values*.xml' -exec sed -i -E 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g;
    s#<attr format="[^"]*" name="android:#<attr name="android:#g;
    s#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find $d/res -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  find $d/res -path '*/values/*.xml' -exec sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\([\"<]\\)|\2\\1|g#p' {} + > $d/macros.sed
  [ ! -s $d/macros.sed ] || find $d/res -name '*.xml' -exec sed -i -f $d/macros.sed -e '/<macro /d' {} +
done
aapt package -f -m --auto-add-overlay --no-crunch -M ../src/main/AndroidManifest.xml -S ../src/main/res $S $A \
  -I /usr/share/android-framework-res/framework-res.apk -I fw/lstar.apk -J r -F resources.ap_ --extra-packages ${P#:} \
  > aapt.log 2>&1 || { cat aapt.log; exit 1; }  # on success it only warns about lStar being outside API 29's range
