#!/usr/bin/env bash
# Compiles a few sources against the last build's output, to check them quickly without a full build:
#   bash src/build/quick-compile.sh [-o OUTDIR] FILE.kt|FILE.java ...
# Kotlin files are compiled first (seeing the Java files given), then the Java files. Needs one earlier
# `mvn compile` (target/classes and target/compile-classpath.txt, or QC_CLASSES and QC_CP).
# Output: OUTDIR (default /tmp/quick-compile).
set -euo pipefail
cd "$(dirname "$0")/../.."
out=/tmp/quick-compile
if [ "${1:-}" = "-o" ]; then out=$2; shift 2; fi
rm -rf "$out"; mkdir -p "$out"
M2=${M2:-$HOME/.m2/repository}
KV=2.2.21
K=$M2/org/jetbrains/kotlin
kc="$K/kotlin-compiler-embeddable/$KV/kotlin-compiler-embeddable-$KV.jar:$K/kotlin-stdlib/$KV/kotlin-stdlib-$KV.jar:$K/kotlin-script-runtime/$KV/kotlin-script-runtime-$KV.jar:$K/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$K/kotlin-daemon-embeddable/$KV/kotlin-daemon-embeddable-$KV.jar:$M2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar:$M2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
plugins="$K/kotlin-compose-compiler-plugin-embeddable/$KV/kotlin-compose-compiler-plugin-embeddable-$KV.jar,$K/kotlin-parcelize-compiler/$KV/kotlin-parcelize-compiler-$KV.jar,$K/kotlin-serialization-compiler-plugin-embeddable/$KV/kotlin-serialization-compiler-plugin-embeddable-$KV.jar"
cp="${QC_CLASSES:-target/classes}:$(cat "${QC_CP:-target/compile-classpath.txt}")"
kts=(); javas=()
for f in "$@"; do case "$f" in *.kt) kts+=("$f");; *.java) javas+=("$f");; esac; done
if [ ${#kts[@]} -gt 0 ]; then
  java -Xmx3g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -no-stdlib -no-reflect \
    -Xplugin="$plugins" -Xrender-internal-diagnostic-names -module-name zebraenglish -Xfriend-paths="$(echo "${QC_CLASSES:-target/classes}" | tr : ,)" -cp "$cp" -d "$out" "${kts[@]}" "${javas[@]}"
fi
if [ ${#javas[@]} -gt 0 ]; then
  javac -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 1000 -cp "$out:$cp" -d "$out" "${javas[@]}"
fi
echo "quick-compile: OK (${#kts[@]} Kotlin, ${#javas[@]} Java) -> $out"
