#!/usr/bin/env python3
"""Checks the R names that src/main/java uses against the R.java aapt made.

Run after `mvn -q generate-sources`:  python3 tools/res-check.py [--exclude-file tools/res-check-exclude.txt]
Lists every R.<type>.<name> (app R, not android.R or a library's R) and every numeric id
(0x7f......, 21........ in the code) that has no entry in
target/generated-sources/r/com/valsania/englishradio/R.java, and prints the count of
names per type. FILE holds one glob per line (paths under src/main/java) to leave out.
"""
import collections, fnmatch, os, re, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(TOP, 'src/main/java')
RJ = os.path.join(TOP, 'target/generated-sources/r/com/valsania/englishradio/R.java')

excl = []
if '--exclude-file' in sys.argv:
    excl = [l.strip() for l in open(sys.argv[sys.argv.index('--exclude-file') + 1]) if l.strip() and not l.startswith('#')]

have = collections.defaultdict(dict); ids = {}; cur = None
for line in open(RJ):
    m = re.match(r'\s*public static final class (\w+)', line)
    if m: cur = m.group(1); continue
    m = re.match(r'\s*public static final int (\w+)\s*=\s*(0x[0-9a-f]+);', line)
    if m and cur:
        have[cur][m.group(1)] = int(m.group(2), 16); ids[int(m.group(2), 16)] = (cur, m.group(1))

REF = re.compile(r'(?<![\w.])((?:com\.valsania\.englishradio\.)?R)\.(\w+)\.(\w+)')
NUM = re.compile(r'(?<![\w.])(21[0-4]\d{7}|0x7[fF][0-9a-fA-F]{6})(?![\w])')
used = collections.defaultdict(set); missing = []; nums = {}
for d, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith('.java'): continue
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if any(fnmatch.fnmatch(rel, e) for e in excl): continue
        src = open(os.path.join(d, f), encoding='utf-8', errors='replace').read()
        imp = re.findall(r'import ([\w.]+)\.R;', src)
        if not imp or imp[0] == 'com.valsania.englishradio':
            for m in REF.finditer(src):
                t, n = m.group(2), m.group(3)
                used[t].add(n)
                if n not in have.get(t, {}): missing.append(f'{rel}: R.{t}.{n}')
        for m in NUM.finditer(src):
            v = m.group(1); iv = int(v, 16) if v.startswith('0x') else int(v)
            if iv >= 0x7f000000:
                nums.setdefault(iv, rel)
for t in sorted(used):
    print(f'R.{t}: {len(used[t])} names used, {len(have.get(t, {}))} in R.java')
print(f'missing R names: {len(set(missing))}')
for m in sorted(set(missing)): print('  ' + m)
print(f'numeric ids: {len(nums)}, with an R entry: {sum(1 for v in nums if v in ids)}')
for v in sorted(nums):
    print(f'  0x{v:08x} ' + ('%s/%s' % ids[v] if v in ids else 'NONE') + f'  ({nums[v]})')
sys.exit(1 if missing else 0)
