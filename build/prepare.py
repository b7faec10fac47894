#!/usr/bin/env python3
"""Prepares what the app module compiles and tests against (run by the root pom at generate-resources, after it has written
target/aars.txt and target/tools.txt; can be run again by hand from the repo root):
  1. each AAR of the closure: the three that use the old support library are jetified; classes.jar (with libs/*.jar) goes to
     target/aar-jars/<group>.<artifact>.jar, res/ to target/aar-res/<group>.<artifact>, normalised for aapt 1 (API 29);
  2. target/public-res/values/public.xml pins the ids that the first commit's R.java files give;
  3. aapt links src/main/AndroidManifest.xml and src/main/res with the libraries' res into target/resources.ap_ and writes the R
     class of every package that the code or a library uses, compiled into target/aar-jars/r.jar;
  4. target/robolectric/com/android/tools/test_config.properties hands the linked resources to Robolectric."""
import glob
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
JETIFY = ('com.sothree.slidinguppanel.library', 'com.yalantis.ucrop', 'com.algolia.algoliasearch-android')


def sh(cmd, **kw):
    r = subprocess.run(cmd, capture_output=True, text=True, **kw)
    if r.returncode:
        sys.exit('%s failed:\n%s%s' % (cmd[0], r.stdout[-20000:], r.stderr[-20000:]))
    return r.stdout


def aars():
    """(name, path) of each AAR, jetified where needed."""
    out, jobs = [], []
    os.makedirs(os.path.join(T, 'jetified'), exist_ok=True)
    for path in open(os.path.join(T, 'aars.txt')).read().strip().split(os.pathsep):
        parts = path.replace(os.sep, '/').split('/repository/')[1].split('/')
        name = '.'.join(parts[:-3]) + '.' + parts[-3]
        if name in JETIFY:
            jetified = os.path.join(T, 'jetified', name + '.aar')
            if not os.path.exists(jetified):
                jobs += [path, jetified]
            path = jetified
        out.append((name, path))
    if jobs:
        tools = open(os.path.join(T, 'tools.txt')).read().strip()
        sh(['java', '-cp', tools, os.path.join(ROOT, 'build', 'Jetify.java')] + jobs)
    return out


def framework_names():
    dump = sh(['aapt', 'dump', 'resources', FRAMEWORK])
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+)', dump))


def normalise(res_dir, fw, macros, fractions):
    """Rewrites a library's res/ folder in place into what aapt 1 against API 29 accepts."""
    for d in os.listdir(res_dir):
        v = re.search(r'-v(\d+)(-|$)', d)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res_dir, d))

    def known(m):
        kind, name = m.group(2) or 'attr', m.group(3)
        return kind + '/' + name.replace('.', '_') in fw or kind + '/' + name in fw

    ref = re.compile(r'[?@]android:((\w+)/)?([\w.]+)')
    for f in glob.glob(os.path.join(res_dir, '*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), s)
        t = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', t)
        t = re.sub(r'<id name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', t)
        t = re.sub(r'<id name=("[^"]*")\s*>\s*</id>', r'<item type="id" name=\1/>', t)
        t = re.sub(r'<attr\b[^>]*name="android:[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), t)
        t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'<dimen name=("[^"]*")>(-?[\d.]+%)</dimen>', r'<item type="fraction" name=\1>\2</item>', t)
        t = re.sub(r'@dimen/(\w+)', lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), t)
        # android: attributes, items and references that API 29 lacks
        t = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', t)
        t = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', t)
        t = re.sub(r'\s*<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if 'attr/' + m.group(1) in fw else '', t)
        t = re.sub(r'\s+[\w:]+="[^"]*[?@]android:[^"]*"', lambda m: m.group(0) if all(known(r) for r in ref.finditer(m.group(0))) else '', t)
        t = re.sub(r'\s*<item [^>]*>[^<]*[?@]android:[^<]*</item>', lambda m: m.group(0) if all(known(r) for r in ref.finditer(m.group(0))) else '', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


def java17(data):
    """flexible-adapter ships Java 21 class files of Java 8 code: marked as Java 17 (major 61) so that javac 17 and the JVM take them."""
    return data[:6] + b'\x00\x3d' + data[8:] if data[:4] == b'\xca\xfe\xba\xbe' and data[6:8] > b'\x00\x3d' else data


def unpack(libs):
    """Library classes to target/aar-jars, res to target/aar-res; returns [(package, res dir or None)]."""
    jars, resroot = os.path.join(T, 'aar-jars'), os.path.join(T, 'aar-res')
    shutil.rmtree(resroot, ignore_errors=True)
    os.makedirs(jars, exist_ok=True)
    out, macros, fractions, dirs = [], {}, set(), []
    for name, path in libs:
        z = zipfile.ZipFile(path)
        names = z.namelist()
        jar = os.path.join(jars, name + '.jar')
        if not os.path.exists(jar) or os.path.getmtime(jar) < os.path.getmtime(path):
            with zipfile.ZipFile(jar, 'w') as o:
                seen = set()
                for inner in [n for n in names if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                    cj = zipfile.ZipFile(io.BytesIO(z.read(inner)))
                    for n in cj.namelist():
                        if n not in seen:
                            seen.add(n)
                            o.writestr(n, java17(cj.read(n)) if n.endswith('.class') else cj.read(n))
        package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode('utf-8')).group(1)
        res = None
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            res = os.path.join(resroot, name)
            for n in names:
                if n.startswith('res/') and not n.endswith('/'):
                    target = os.path.join(res, n[4:])
                    os.makedirs(os.path.dirname(target), exist_ok=True)
                    with open(target, 'wb') as f:
                        f.write(z.read(n))
            for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
                s = open(f, encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', s))
                fractions.update(re.findall(r'<dimen name="([^"]*)">-?[\d.]+%</dimen>', s))
            dirs.append(res)
        out.append((package, res))
    fw = framework_names()
    for res in dirs:
        normalise(res, fw, macros, fractions)
    return out


def shipped_ids():
    """(type, name) -> id from the first commit's R.java files; the first file to name one stands."""
    ids = {}
    for f in sorted(glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True)):
        kind = None
        for line in open(f, encoding='utf-8'):
            c = re.search(r'static final class (\w+)', line)
            if c:
                kind = c.group(1)
                continue
            m = re.search(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind and kind != 'styleable':
                ids.setdefault((kind, m.group(1)), int(m.group(2), 0))
    return ids


def defined_names(res_dirs):
    """(type, name) of each resource that the res folders define."""
    names = set()
    kinds = {'string-array': 'array', 'integer-array': 'array'}
    for res in res_dirs:
        for d in os.listdir(res):
            kind = d.split('-')[0]
            for f in os.listdir(os.path.join(res, d)):
                s = open(os.path.join(res, d, f), encoding='utf-8', errors='ignore').read() if f.endswith('.xml') else ''
                if kind == 'values':
                    s = re.sub(r'<style\b.*?</style>', lambda m: m.group(0)[:m.group(0).index('>')],
                               s, flags=re.S)
                    for tag, attrs in re.findall(r'<([\w-]+)\s([^>]*?)/?>', s):
                        n, t = re.search(r'\bname="([^"]+)"', attrs), re.search(r'\btype="(\w+)"', attrs)
                        if n and tag not in ('declare-styleable', 'enum', 'flag') and (tag != 'item' or t) and ':' not in n.group(1):
                            names.add((t.group(1) if t else kinds.get(tag, tag), n.group(1).replace('.', '_')))
                else:
                    names.add((kind, f.split('.')[0]))
                names.update(('id', i) for i in re.findall(r'"@\+id/(\w+)"', s))
    return names


def public_xml(res_dirs):
    ids, names = shipped_ids(), defined_names(res_dirs)
    used, lines = {}, []
    # aapt 1 wants attr as the first type (0x01), where the shipped ids have anim: the two swap type bytes, entries stay
    swap = {0x01: 0x04, 0x04: 0x01}
    ids = {k: (v & 0xff00ffff) | (swap.get(v >> 16 & 0xff, v >> 16 & 0xff) << 16) for k, v in ids.items()}
    # a type keeps the type byte that most of its ids have (part of translations/R.java gives strings raw's byte)
    bytes_of = {}
    for (kind, _), value in ids.items():
        bytes_of.setdefault(kind, []).append(value >> 16 & 0xff)
    type_byte = {kind: max(set(b), key=b.count) for kind, b in bytes_of.items()}
    ids = {k: v for k, v in ids.items() if v >> 16 & 0xff == type_byte[k[0]]}
    for (kind, name), value in sorted(ids.items(), key=lambda x: x[1]):
        if (kind, name) in names and value not in used:
            used[value] = name
            lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, value))
    d = os.path.join(T, 'public-res', 'values')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ''.join(
            '    <item type="id" name="%s" />\n' % n for k, n in sorted(names) if k == 'id') + '</resources>\n')
    with open(os.path.join(d, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')


def code_r_packages():
    """Packages whose R class the code names."""
    found = set()
    for f in glob.glob(os.path.join(SRC, '**', '*.*'), recursive=True):
        if f.endswith(('.kt', '.java')) and not f.endswith('R.java'):
            s = open(f, encoding='utf-8', errors='ignore').read()
            found.update(re.findall(r'\b((?:com|androidx)\.[\w.]+?)\.R\b(?!\w)', s))
            pkg = re.search(r'^package ([\w.]+)', s, re.M)
            if pkg and re.search(r'(?<![\w.])R\.\w+\.\w+', s) and not re.search(r'^import [\w.]+\.R;?\s*$', s, re.M):
                found.add(pkg.group(1))
    return found


def link(libs):
    res_dirs = [RES] * os.path.isdir(RES) + [r for _, r in libs if r]
    public_xml(res_dirs)
    gen = os.path.join(T, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted((code_r_packages() | {p for p, r in libs if r}) - {'com.galvoto.studio'})
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', MANIFEST, '-I', FRAMEWORK,
           '-S', os.path.join(T, 'public-res'), '-F', os.path.join(T, 'resources.ap_'), '-J', gen,
           '--extra-packages', ':'.join(packages)]
    for r in res_dirs:
        cmd += ['-S', r]
    sh(cmd)
    classes = os.path.join(T, 'r-classes')
    shutil.rmtree(classes, ignore_errors=True)
    sources = glob.glob(os.path.join(gen, '**', 'R.java'), recursive=True)
    for f in sources:  # aapt's comments make most of their size
        s = re.sub(r'\n\s*\n', '\n', re.sub(r'/\*.*?\*/', '', open(f, encoding='utf-8').read(), flags=re.S))
        # androidx.core reads android:lStar (API 31), which API 29 lacks; its app:lStar index stands in
        s = re.sub(r'(public static final int ColorStateListItem_lStar ?= ?(\d+);)',
                   r'\1\n        public static final int ColorStateListItem_android_lStar=\2;', s)
        open(f, 'w', encoding='utf-8').write(s)
    sh(['javac', '-nowarn', '-g:none', '-J-Xmx6g', '-encoding', 'UTF-8', '-d', classes] + sources)
    jar = os.path.join(T, 'aar-jars', 'r.jar')
    with zipfile.ZipFile(jar + '.tmp', 'w') as o:
        for f in glob.glob(os.path.join(classes, '**', '*.class'), recursive=True):
            o.write(f, os.path.relpath(f, classes))
    os.replace(jar + '.tmp', jar)


def robolectric_config():
    d = os.path.join(T, 'robolectric', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.galvoto.studio\n'
                % (os.path.join(T, 'resources.ap_'), MANIFEST, assets))


if __name__ == '__main__':
    libraries = unpack(aars())
    link(libraries)
    robolectric_config()
