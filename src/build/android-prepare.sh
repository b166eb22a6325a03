#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), from the project folder.
# 0. links src/main/java and stubs/ into target/src (the one source root that kotlinc and javac
#    compile), leaving out the pom's exclusion list (build.excluded: paths under src/main/java, globs);
# 1. explodes the AARs that maven-dependency-plugin copied to target/aar-files(-test), makes
#    their res digestible for Debian's aapt, and unzips their classes.jar (+ libs/*.jar) into
#    target/classes (test-only AARs: target/test-classes), i.e. onto the class path;
# 2. runs Debian's aapt over src/main/res plus every AAR's res, linked against Android 10's
#    framework-res.apk: R.java of the app (+ small R classes for each AAR package) in
#    target/generated-sources/r, and the resources APK Robolectric loads
#    (target/android/resources.ap_, named in test_config.properties), from the manifest with its
#    placeholders filled (target/android/AndroidManifest.xml, also named there): ${apiScheme} and
#    ${apiHost} are the scheme and host of the app's API setting app.api.url.
# Needs: aapt, android-framework-res (Debian), unzip, perl.
set -euo pipefail
T=target
APP_PKG="$1"            # e.g. com.example.proto
FRAMEWORK_RES="$2"      # /usr/share/android-framework-res/framework-res.apk
LIB_PKGS="${3:-}"       # the app's own library packages, each gets an R too
EXCLUDED="${4:-}"       # the pom's exclusion list
API_URL="${5:-http://localhost:8800}"   # app.api.url, the API host that ApiUrl reads

rm -rf $T/src; mkdir -p $T/src
cp -al src/main/java/. $T/src/
[ -d stubs ] && cp -al stubs/. $T/src/
(cd $T/src && shopt -s globstar nullglob && for x in $EXCLUDED; do rm -rf -- $x; done)

# Debian's aapt (v1) and API 29's framework-res reject some things in modern AAR res:
# src/build/aar-res-fix.pl rewrites them in the exploded copy.
FW_ATTRS=$T/android/framework-attrs.txt
mkdir -p $T/android
[ -s $FW_ATTRS ] || aapt dump resources "$FRAMEWORK_RES" \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\).*/\1/p' | sort -u > $FW_ATTRS
sanitize_res() {
  [ -d "$1/res" ] || return 0
  # res for API 30+ only (e.g. values-v31, color-v31 naming @android:color/system_*) cannot link
  # against API 29; the unqualified res they override stay
  find "$1/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  perl src/build/aar-res-fix.pl $FW_ATTRS "$1/res"
}

unpack() {  # $1 = dir of .aar files, $2 = exploded dir, $3 = classes output dir
  mkdir -p "$2" "$3"
  shopt -s nullglob
  for d in "$2"/*/; do   # exploded AARs whose .aar is gone (version changed)
    [ -f "$1/$(basename "$d").aar" ] || rm -rf "$d"
  done
  for aar in "$1"/*.aar; do
    d="$2/$(basename "$aar" .aar)"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -q -o "$OLDPWD/$aar")
      sanitize_res "$d"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$3"
    done
  done
  shopt -u nullglob
}
unpack $T/aar-files      $T/aar      $T/classes
unpack $T/aar-files-test $T/aar-test $T/test-classes
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF
# kotlinc 1.7 crashes on .kotlin_module files written by Kotlin 2.x (e.g. places 6.0.2): drop those
# (they only list file facades; the classes stay usable with -Xskip-metadata-version-check)
perl -e 'for (@ARGV) { open my $f, "<:raw", $_ or next; read $f, my $b, 8; close $f;
  my ($n, $major) = unpack "NN", $b; unlink $_ if $n > 0 && $major >= 2 }' \
  $T/classes/META-INF/*.kotlin_module $T/test-classes/META-INF/*.kotlin_module 2>/dev/null || true

# the manifest's placeholders: the links' scheme and host are those of app.api.url
MANIFEST=$T/android/AndroidManifest.xml
api_scheme=${API_URL%%://*}; api_host=${API_URL#*://}; api_host=${api_host%%[:/]*}
sed -e "s|\${apiScheme}|$api_scheme|g" -e "s|\${apiHost}|$api_host|g" src/main/AndroidManifest.xml > $MANIFEST

# aapt: app res first (highest priority), then each AAR's res as an overlay
args=(-S src/main/res)
pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && pkgs+=("$p")
done
# empty stand-ins for implicit parent styles that no res defines (aapt v1 rejects them)
mkdir -p $T/android/stub-res/values
perl src/build/stub-parents.pl $T/android/stub-res/values/stub_parents.xml src/main/res $T/aar/*/res
args+=(-S $T/android/stub-res)
mkdir -p $T/generated-sources/r $T/android
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $MANIFEST -I "$FRAMEWORK_RES" -A src/main/assets "${args[@]}" \
  -J $T/generated-sources/r -F $T/android/resources.ap_ \
  2> >(grep -v '^nothing matches overlay file' >&2)

# Library code (compiled against its own R) reads e.g. androidx.appcompat.R$attr.colorPrimary.
# Instead of one full copy of R per library (aapt --extra-packages: ~3.5 MB each), each library
# gets an R whose nested classes extend the app's: field lookup, in javac, kotlinc and the JVM,
# goes on to the superclass. So the app's nested R classes must not be final.
APP_R=$T/generated-sources/r/${APP_PKG//.//}/R.java
sed -i 's/^\(    public static\) final \(class [a-z_]* {\)$/\1 \2/' "$APP_R"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {$/\1/p' "$APP_R")
for p in $(printf '%s\n' "${pkgs[@]}" $LIB_PKGS | sort -u); do
  f=$T/generated-sources/r/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $APP_PKG.R.$k {}"; done
    echo "}"; } > "$f"
done
