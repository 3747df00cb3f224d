# Unpacks the given AARs' classes into target/classes; links all resources into target/res.apk
# and the R classes under target/gen.
set -e
export LC_ALL=C.UTF-8
rm -rf target/aar target/gen
mkdir -p target/aar target/gen target/classes
res= packages=
for aar in "$@"; do
    dir=target/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    [ ! -f "$dir/classes.jar" ] || (cd target/classes && jar xf "../../$dir/classes.jar")
    [ ! -d "$dir/res" ] || res="$res -S $dir/res"
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
# Newer forms that this aapt rejects are rewritten in the copies.
find target/aar -path '*/res/*' -name '*.xml' | xargs sed -i -e 's/<id name=/<item type="id" name=/g' \
    -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g'
find target/aar -path '*/res/layout*' -name '*.xml' | xargs sed -i 's/"@id\//"@+id\//g'
aapt package -f -m --auto-add-overlay -J target/gen -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -F target/res.apk \
    -S src/main/res $res --extra-packages "${packages#:}"
# aapt takes no asset named outside ASCII (json/绘画基础.json), so the assets are added with jar.
jar uMf target/res.apk -C src/main assets
