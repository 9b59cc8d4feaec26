#!/bin/bash
# Builds the plug-in and starts Eclipse with it; "test" runs the tests.
set -e
cd "$(dirname "$0")"
E=/usr/lib/eclipse/plugins T=$PWD/target
L=$T/lib W=$T/workspace
[ -d $E ] || { apt-get update; apt-get install -y --no-install-recommends lib{eclipse-ui-ide-application,eclipse-ui-browser,eclipse-ui-navigator-resources,eclipse-emf-ecore-change,equinox-event,batik,sac,commons-jxpath,felix-scr}-java libwebkit2gtk-4.0-37 xvfb xauth; }
[ -d $L ] || for a in org.eclipse.platform:org.eclipse.swt{,.gtk.linux.$(uname -m)}:3.122.0 org.osgi:org.osgi.{service.{prefs:1.1.2,event:1.4.1,component:1.4.0},util.{promise:1.3.0,function:1.2.0}} jakarta.{inject:jakarta.inject-api:1.0.5,annotation:jakarta.annotation-api:1.3.5} javax.servlet:javax.servlet-api:3.1.0 org.bouncycastle:{bcpg,bcprov,bcutil}-jdk18on:1.72 org.apache.servicemix.bundles:org.apache.servicemix.bundles.junit:4.13.2_1; do
    mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=$L || { rm -r $L; exit 1; }
done
rm -rf $T/classes $T/test $T/config $T/*.jar
javac -d $T/classes -cp "$E/*:$L/*" $(find src/main -name '*.java')
jar cfm $T/galnevel_1.0.0.jar META-INF/MANIFEST.MF plugin.xml -C $T/classes .
if [ "$1" = test ]; then
    shift; W=$T/test-workspace; rm -rf $W
    javac -d $T/test -cp "$E/*:$L/*:$T/classes" $(find src/test -name '*.java')
    jar cfm $T/galnevel.tests.jar src/test/resources/MANIFEST.MF -C src/test/resources fragment.xml -C $T/test .
fi
B=$(readlink -f $E/*.jar /usr/share/java/{batik-{css,util,gui-util,constants,i18n},sac,org.apache.felix.scr,commons-jxpath,icu4j,xz,jna,jna-platform}.jar $L/*.jar $T/*.jar | grep -v eclipse-osgi |
    sed 's/core-runtime.*/&@start/; s/felix.scr.*/&@2:start/' | paste -sd,)
[ "$DISPLAY" ] || X="xvfb-run -a"
exec $X java -Dosgi.bundles=$B -jar /usr/share/java/eclipse-osgi.jar -configuration $T/config -data $W -application org.eclipse.ui.ide.workbench "$@"
