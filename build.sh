set -e
npm install
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
C=node_modules/@capacitor/android/capacitor/src/main
J='target/lib/*:target/classes'
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(grep -oP 'package="\K[^"]*' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets \
  -I target/lib/android-all-*.jar -J target -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "$J" $(find $C/java src/main/java target -name '*.java')
javac -d target/test-classes -cp "$J" $(find src/test -name '*.java')
mvn resources:testResources surefire:test
