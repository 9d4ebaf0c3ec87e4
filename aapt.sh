#!/bin/sh
# Packs src/main/res with Debian's aapt at the ids that R.java gives, and takes the classes of the
# androidx.test:monitor AAR for the tests. $1 is the local Maven repository,
# $2 the android-all jar that the app compiles against.
set -e
rm -rf target/res target/monitor
mkdir -p target
cp -r src/main/res target/res
awk 'BEGIN { print "<resources>" }
  / class [a-z]+ \{/ { type = $5 }
  /public static int / { name = $4; if (type == "style") gsub("_", ".", name); sub(";", "", $6)
    printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, name, $6 }
  END { print "</resources>" }' src/main/java/com/taltetor/bancho_data/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res \
  -I "$2" -F target/bancho_data.ap_
unzip -q -o -d target/monitor "$1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar" classes.jar
