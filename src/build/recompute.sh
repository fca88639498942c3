#!/usr/bin/env bash
# Recomputes src/build/excluded-sources.txt from scratch (the "Kept out:" groups stay):
#  1. every source in; compile; leave out the files with errors and, by text, every file that uses them; repeat;
#  2. the files left out only by that closure get another try: compile, leave out the files with errors; repeat.
# Each compile starts from an empty target/classes (stale classes of files just left out would hide errors).
set -uo pipefail
cd "$(dirname "$0")/../.."
python3 - <<'P'
lines = open('src/build/excluded-sources.txt', encoding='utf-8').read().splitlines()
out, keep = [], False
for l in lines:
    if l.startswith('# '):
        keep = l[2:].startswith('Kept out:')
        if keep or l[2:].startswith('Sources that stay out'): out.append(l)
    elif keep: out.append(l)
open('src/build/excluded-sources.txt', 'w', encoding='utf-8').write('\n'.join(out) + '\n')
P
round() {  # $1: add | add-only
  for i in $(seq 1 20); do
    rm -rf target/classes; mkdir -p target
    mvn -B -ntp compile > target/recompute.log 2>&1
    grep -q 'BUILD SUCCESS' target/recompute.log && return 0
    r="Java: does not compile yet (missing classes, members or resources)"
    grep -q 'Failed to execute goal org.jetbrains.kotlin' target/recompute.log && r="Kotlin: does not compile yet (missing classes, members or resources)"
    python3 src/build/exclusions.py "$1" "$r" < target/recompute.log
  done
  return 1
}
round add && python3 src/build/exclusions.py reopen && round add-only
python3 src/build/exclusions.py count
