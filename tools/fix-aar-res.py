#!/usr/bin/env python3
"""Makes an AAR's res/ readable by aapt (v1), which predates some aapt2 forms:
 - <macro name="m">value</macro> (material 1.8+): each @macro/m reference is replaced by its value
   and the macro elements are dropped;
 - an attr named twice in one <declare-styleable> (constraintlayout 2.1): the repeat is dropped;
 - a format given to a framework attr (android:x) in a styleable: the format is dropped;
 - a dimen given as a fraction (30%): it is written as an item of format fraction;
 - a layout that names an id before the file defines it (@id/x): it becomes @+id/x.
Usage: tools/fix-aar-res.py <res dir>"""
import os, re, sys
res = sys.argv[1]
files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
texts = {f: open(f, encoding='utf-8').read() for f in files}
macros = {}
for t in texts.values():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()
for _ in range(5):  # a macro may name another macro
    macros = {k: re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
def dedupe(block):
    seen = set()
    def keep(m):
        name = m.group(1)
        if name in seen:
            return ''
        seen.add(name)
        return m.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', keep, block, flags=re.S)
for f, t in texts.items():
    new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    new = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
    new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', lambda m: dedupe(m.group(0)), new, flags=re.S)
    new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
    new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
    new = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
    if '/layout' in f:
        new = new.replace('"@id/', '"@+id/')
    if new != t:
        open(f, 'w', encoding='utf-8').write(new)
