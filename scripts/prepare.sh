#!/bin/sh
# Fetches the AARs that pom.xml lists, merges their classes into .deps/aar-classes.jar and builds, with Debian's aapt,
# R.java for the app and every library package (.deps/gen) and the resources apk that Robolectric reads (.deps/app.apk).
set -e
cd "$(dirname "$0")/.."
D=.deps
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $D && exec 9>$D/lock && flock 9
mvn -B -q dependency:copy
rm -rf $D/x $D/gen.new $D/classes
mkdir -p $D/x $D/gen.new $D/classes
RES=""
PKGS=""
for f in $D/aars/*.aar; do
  n=$(basename "$f" .aar)
  unzip -qo "$f" -d $D/x/$n
  [ -f $D/x/$n/classes.jar ] && unzip -qo $D/x/$n/classes.jar -d $D/classes
  for j in $D/x/$n/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $D/classes; done
  if [ -d $D/x/$n/res ] && [ -n "$(ls $D/x/$n/res)" ]; then
    RES="$RES -S $D/x/$n/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $D/x/$n/AndroidManifest.xml | head -1)
    PKGS="$PKGS:$p"
  fi
done
# Debian's framework-res stops before API 31: resources for 31 and later go
rm -rf $D/x/*/res/*-v3[1-9] $D/x/*/res/*-v3[1-9]-*
# and it wants an id declared (@+id) before a layout refers to it
find $D/x/*/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
# Debian's aapt reads neither <id name=".."/>, <macro> (inlined here), a fraction as <dimen>, a format on a framework attribute nor
# android:lStar (API 31, unknown to Debian's framework-res)
for v in $D/x/*/res/values/values.xml; do
  sed -i -e 's#<id name="\([^"]*\)"/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' \
    -e 's#<dimen name="\([^"]*\)">\([0-9]*\)%</dimen>#<item name="\1" type="dimen">\2%</item>#' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$v"
  if grep -q '<macro ' "$v"; then
    grep '<macro ' "$v" | sed 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1"|\2"|g;s|@macro/\1<|\2<|g#' > $D/macros.sed
    sed -i '/<macro /d' "$v"
    find $(dirname $(dirname "$v")) -name '*.xml' -exec sed -i -f $D/macros.sed {} +
  fi
done
(cd $D/classes && jar cf ../aar-classes.jar.new .) && mv $D/aar-classes.jar.new $D/aar-classes.jar
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -A src/main/assets \
  -I $FRAMEWORK -J $D/gen.new --extra-packages "${PKGS#:}" -F $D/app.apk.new
mv $D/app.apk.new $D/app.apk && rm -rf $D/gen && mv $D/gen.new $D/gen
mkdir -p $D/config/com/android/tools
cat > $D/config/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$D/app.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
PROPS
