#!/bin/bash
# Run by Maven in generate-sources: unpacks the AAR libraries' classes onto the class path and
# links their resources with the app's into R classes and a resource apk that Robolectric loads.
set -e
T=$PWD/target
rm -rf "$T/aar" "$T/res" && mkdir -p "$T/aar" "$T/res/gen" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
for aar in $(tr ':' ' ' < "$T/aars-test.txt"); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  out=$T/classes
  grep -q "$aar" "$T/aars-main.txt" || out=$T/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$out"; done
  if [ -d "$d/res" ] && grep -q "$aar" "$T/aars-main.txt"; then
    rm -rf "$d"/res/*-v3?
    aapt2 compile --dir "$d/res" -o "$d/res.zip"
    res+=(-R "$d/res.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt2 compile --dir src/main/res -o "$T/res/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --java "$T/res/gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  "${res[@]}" -R "$T/res/app.zip" -o "$T/res/app.apk"
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/res/gen" -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$T/res/app.apk" > "$T/test-classes/com/android/tools/test_config.properties"
