#!/usr/bin/env python3
"""Keeps src/build/excluded-sources.txt: the sources that stay out of the build, grouped by reason.

usage: python3 src/build/exclusions.py add "REASON" < compile.log   files with errors in a Maven log, plus
                                                                    every file that uses what they declare
       python3 src/build/exclusions.py add-only "REASON" < compile.log  the files with errors alone
       python3 src/build/exclusions.py reopen                       put the closure's files back in
       python3 src/build/exclusions.py closure                      re-run the closure only
       python3 src/build/exclusions.py count                        files in the build / left out
The closure is textual: a file uses a class of an excluded file if it imports it (or its package with *),
or sits in the same package and names it, and no included file declares that name too.
"""
import os, re, sys, collections

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
LIST = os.path.join(ROOT, 'src/build/excluded-sources.txt')
SRC_ROOTS = ['src/main/java', 'stubs']
CLOSURE = 'uses a left-out class'

def sources():
    for r in SRC_ROOTS:
        for d, _, fs in os.walk(os.path.join(ROOT, r)):
            for f in fs:
                if f.endswith(('.java', '.kt')):
                    p = os.path.join(d, f)
                    yield os.path.relpath(p, ROOT), os.path.relpath(p, os.path.join(ROOT, r))

def read_list():
    groups = collections.OrderedDict(); cur = None
    if os.path.exists(LIST):
        for l in open(LIST, encoding='utf-8'):
            l = l.rstrip('\n')
            if l.startswith('# '): cur = l[2:]; groups.setdefault(cur, [])
            elif l.strip() and not l.startswith('#'): groups.setdefault(cur or 'other', []).append(l.strip())
    return groups

def write_list(groups):
    with open(LIST, 'w', encoding='utf-8') as f:
        f.write('# Sources that stay out of the build, one path a line, under the reason (see README).\n')
        for k, v in groups.items():
            if v:
                f.write('# ' + k + '\n' + ''.join(x + '\n' for x in sorted(set(v))))

COMMENT = re.compile(r'//[^\n]*|/\*.*?\*/|"(?:\\.|[^"\\\n])*"', re.S)
PKG = re.compile(r'^\s*package\s+([\w.]+)', re.M)
IMP = re.compile(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', re.M)
JDECL = re.compile(r'^(?:public\s+|final\s+|abstract\s+|sealed\s+|non-sealed\s+|strictfp\s+)*(?:class|interface|enum|record|@interface)\s+(\w+)', re.M)
KDECL = re.compile(r'^(?:(?:public|internal|private|open|abstract|sealed|data|enum|annotation|inline|value|fun|inner|expect|actual|const|lateinit|suspend|operator|infix|tailrec|external|override)\s+)*(?:class|interface|object|typealias|fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)', re.M)
JVMNAME = re.compile(r'@file:JvmName\("(\w+)"\)')
TOKEN = re.compile(r'[A-Za-z_]\w*')

def index():
    info = {}
    for rel, sub in sources():
        try: text = open(os.path.join(ROOT, rel), encoding='utf-8', errors='replace').read()
        except OSError: continue
        m = PKG.search(text); pkg = m.group(1) if m else ''
        body = COMMENT.sub(' ', text)
        decl = set(JDECL.findall(body)) if rel.endswith('.java') else set(KDECL.findall(body))
        if rel.endswith('.kt'):
            j = JVMNAME.search(text)
            decl.add(j.group(1) if j else os.path.basename(rel)[:-3].split('.')[0] + 'Kt')
        info[rel] = (pkg, decl, set(IMP.findall(body)), set(TOKEN.findall(body)))
    return info

def closure(groups):
    info = index()
    out = set(x for v in groups.values() for x in v)
    declared_by = collections.defaultdict(set)
    for rel, (pkg, decl, _, _) in info.items():
        for d in decl: declared_by[(pkg, d)].add(rel)
    changed = True
    added = []
    while changed:
        changed = False
        lost = set()
        for rel in out:
            if rel not in info: continue
            pkg, decl, _, _ = info[rel]
            for d in decl:
                if not (declared_by[(pkg, d)] - out): lost.add((pkg, d))
        lost_names = collections.defaultdict(set)
        for pkg, d in lost: lost_names[d].add(pkg)
        for rel, (pkg, decl, imps, toks) in info.items():
            if rel in out: continue
            hit = False
            for name in toks & lost_names.keys():
                for lp in lost_names[name]:
                    # a same-package name is not used where the file imports that name from elsewhere
                    shadowed = any(i.endswith('.' + name) and i != lp + '.' + name for i in imps)
                    if (lp == pkg and not shadowed) or (lp + '.' + name) in imps or (lp + '.*') in imps or any(i.startswith(lp + '.' + name + '.') for i in imps):
                        hit = True; break
                if hit: break
            if hit:
                out.add(rel); added.append(rel); changed = True
    groups.setdefault(CLOSURE, []).extend(added)
    return len(added)

LOGFILE = re.compile(r'(?:file://)?(/\S+?/target/included-sources/(\S+?\.(?:java|kt)))[:\[]')

def from_log(text):
    found = set()
    roots = {}
    for rel, sub in sources(): roots[sub] = rel
    for line in text.splitlines():
        if 'ERROR' not in line and 'error:' not in line: continue
        m = LOGFILE.search(line)
        if m and m.group(2) in roots: found.add(roots[m.group(2)])
    return found

def main():
    cmd = sys.argv[1] if len(sys.argv) > 1 else 'count'
    groups = read_list()
    if cmd == 'add':
        reason = sys.argv[2]
        files = from_log(sys.stdin.read())
        have = set(x for v in groups.values() for x in v)
        new = sorted(files - have)
        groups.setdefault(reason, []).extend(new)
        n = closure(groups)
        write_list(groups)
        print(f'{len(new)} files with errors, {n} more by closure')
    elif cmd == 'add-only':
        reason = sys.argv[2]
        files = from_log(sys.stdin.read())
        have = set(x for v in groups.values() for x in v)
        new = sorted(files - have)
        groups.setdefault(reason, []).extend(new)
        write_list(groups)
        print(f'{len(new)} files with errors')
    elif cmd == 'reopen':
        # give the files left out only by the closure another try (the compiler then names those that fail)
        n = len(groups.pop(CLOSURE, []))
        write_list(groups)
        print(f'{n} files of the closure back in')
    elif cmd == 'closure':
        print(closure(groups), 'more by closure'); write_list(groups)
    all_src = set(rel for rel, _ in sources())
    out = set(x for v in read_list().values() for x in v)
    print(f'{len(all_src - out)} of {len(all_src)} source files in the build, {len(out)} left out')
    try:
        import subprocess
        first = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], cwd=ROOT, capture_output=True, text=True).stdout.split()[-1]
        orig = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', first, 'src/main/java'], cwd=ROOT, capture_output=True, text=True).stdout.split('\n'))
        print(f'{len((all_src - out) & orig)} of the first commit\'s {len([o for o in orig if o])} source files in the build')
    except Exception:
        pass

if __name__ == '__main__':
    main()
