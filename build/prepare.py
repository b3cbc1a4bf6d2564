#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): libraries' AARs, resources and sources.

Usage: prepare.py <project dir> <gen dir> <exclusion list>

1. Each AAR's classes go into target/classes (target/test-classes for test AARs), its res/ to aapt.
2. res/values/public.xml and ids.xml are made from the committed R.java files for the resources
   that res/ defines, so that aapt keeps every id that the code was compiled with.
3. Debian's aapt (aapt1) links the resources; the app's own R is dropped (the committed ones stay),
   the libraries' R classes are kept.
4. src/main/java and stubs/ are copied to <gen>/java, less the files of the exclusion list.
5. Robolectric's test_config.properties points at the linked resources.
"""
import os, re, shutil, subprocess, sys, zipfile

root, gen, exclude = sys.argv[1], sys.argv[2], sys.argv[3] if len(sys.argv) > 3 else ""
target = os.path.dirname(gen)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_R = ["com/ixletro/woodenfish/R.java", "com/ixletro/basemodel/R.java"]
# aapt1 takes attr as the first type of a package and can't pin these two types where R.java has them
# (anim 0x7f01, attr 0x7f04): their ids, and the styleables made of attrs, are taken from aapt's output.
UNPINNED = ("anim", "attr", "styleable")
FILE_TYPES = ("anim", "animator", "color", "drawable", "font", "layout", "menu", "mipmap", "raw", "xml")
VALUE_TAGS = {"string": "string", "color": "color", "dimen": "dimen", "style": "style", "attr": "attr",
              "array": "array", "string-array": "array", "integer-array": "array", "bool": "bool",
              "integer": "integer", "plurals": "plurals", "drawable": "drawable", "fraction": "fraction"}


def fresh(path):
    shutil.rmtree(path, ignore_errors=True)
    os.makedirs(path)
    return path


def unpack_aars(src, classes_dir, res_root):
    """Unzips each AAR's classes (and libs/*.jar) into classes_dir; returns [(package, res dir)]."""
    libs = []
    if not os.path.isdir(src):
        return libs
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(src)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(src, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for c in jar.namelist():
                            if (c.endswith(".class") and not c.startswith("META-INF/")) or c.endswith(".kotlin_module"):
                                jar.extract(c, classes_dir)
            if res_root is None:
                continue
            manifest = aar.read("AndroidManifest.xml").decode("utf-8", "replace")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            res_entries = [e for e in aar.namelist() if e.startswith("res/") and not e.endswith("/")]
            if not res_entries:
                libs.append((package, None))
                continue
            lib_res = os.path.join(res_root, name[:-4])
            for e in res_entries:
                aar.extract(e, lib_res)
            for d, _, files in os.walk(os.path.join(lib_res, "res")):
                for f in files:
                    if f.endswith(".xml"):
                        fix_library_xml(os.path.join(d, f), os.path.basename(d).startswith("values"))
            libs.append((package, os.path.join(lib_res, "res")))
    return libs


def fix_library_xml(path, values):
    """What aapt2 takes and aapt1 does not: <id name=""/>, an attr twice in a styleable, forward @id/."""
    text = open(path, encoding="utf-8").read()
    if values:
        fixed = re.sub(r'<id name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', text)

        def dedupe(m):
            seen, lines = set(), []
            for line in m.group(0).split("\n"):
                a = re.search(r'<attr name="(android:\w+)"\s*/>', line)
                if a and a.group(1) in seen:
                    continue
                if a:
                    seen.add(a.group(1))
                lines.append(line)
            return "\n".join(lines)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', fixed)
        fixed = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, fixed, flags=re.S)
    else:
        fixed = re.sub(r'"@id/', '"@+id/', text)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)


def committed_ids(java_root):
    ids = {}
    for rel in OWN_R:
        kind = None
        for line in open(os.path.join(java_root, rel), encoding="utf-8"):
            m = re.search(r"class (\w+) \{", line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r"public static (?:final )?int (\w+) = (\w+);", line)
            if m and kind != "styleable":
                ids[(kind, m.group(1))] = int(m.group(2), 0)
    return ids


def defined_resources(res):
    """(type, resource name) of each resource res/ defines."""
    out = set()
    for d in os.listdir(res):
        kind = d.split("-")[0]
        for f in os.listdir(os.path.join(res, d)):
            if kind in FILE_TYPES:
                out.add((kind, f.split(".")[0]))
            elif kind == "values" and f.endswith(".xml") and f not in ("public.xml", "ids.xml"):
                text = open(os.path.join(res, d, f), encoding="utf-8").read()
                for tag, name in re.findall(r'<([\w-]+)\s[^>]*?name="([^"]+)"', text):
                    if tag in VALUE_TAGS:
                        out.add((VALUE_TAGS[tag], name))
                    elif tag == "item":
                        m = re.search(r'<item\s[^>]*name="%s"[^>]*type="(\w+)"|<item\s[^>]*type="(\w+)"[^>]*name="%s"'
                                      % (re.escape(name), re.escape(name)), text)
                        if m:
                            out.add((m.group(1) or m.group(2), name))
    return out


def linked_fields(r_java):
    """{(class, field): value text} of the unpinned types in the R.java that aapt wrote."""
    fields, kind = {}, None
    text = open(r_java, encoding="utf-8").read()
    for m in re.finditer(r"class (\w+) \{|public static final int(\[\])? (\w+)\s*=\s*([^;]+);", text):
        if m.group(1):
            kind = m.group(1)
        elif kind in UNPINNED:
            fields[(kind, m.group(3))] = " ".join(m.group(4).split())
    return fields


def relink(r_java, linked):
    """Gives the build's copy of a committed R.java the linked values of the unpinned types."""
    out, kind = [], None
    for line in open(r_java, encoding="utf-8"):
        m = re.search(r"class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.match(r"(\s*public static (?:final )?int(?:\[\])? (\w+) = )(.*);\s*$", line)
        if m and (kind, m.group(2)) in linked:
            line = "%s%s;\n" % (m.group(1), linked[(kind, m.group(2))])
        out.append(line)
    open(r_java, "w", encoding="utf-8").write("".join(out))


def main():
    java_root = os.path.join(root, "src/main/java")
    classes = os.path.join(target, "classes")
    libs = unpack_aars(os.path.join(gen, "aars"), classes, fresh(os.path.join(gen, "libres")))
    unpack_aars(os.path.join(gen, "test-aars"), os.path.join(target, "test-classes"), None)

    # sources: first-commit sources and stubs/, less the exclusion list
    excluded = set(exclude.split())
    out = fresh(os.path.join(gen, "java"))
    for base in (java_root, os.path.join(root, "stubs")):
        for d, _, files in os.walk(base):
            for f in files:
                rel = os.path.relpath(os.path.join(d, f), base)
                if base == java_root and rel in excluded:
                    continue
                os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
                shutil.copy(os.path.join(d, f), os.path.join(out, rel))

    # resources: the app's res/ plus public.xml / ids.xml pinning the committed ids
    res = os.path.join(gen, "res")
    shutil.rmtree(res, ignore_errors=True)
    shutil.copytree(os.path.join(root, "src/main/res"), res)
    ids = committed_ids(java_root)
    defined = defined_resources(res)
    public, id_items = [], []
    for (kind, field), value in sorted(ids.items(), key=lambda kv: kv[1]):
        if kind in UNPINNED:
            continue
        if kind == "id":
            id_items.append('  <item type="id" name="%s"/>' % field)
            public.append('  <public type="id" name="%s" id="0x%08x"/>' % (field, value))
            continue
        names = [n for (k, n) in defined if k == kind and n.replace(".", "_") == field]
        for n in names[:1]:
            public.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, n, value))
    os.makedirs(os.path.join(res, "values"), exist_ok=True)
    with open(os.path.join(res, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(sorted(set(id_items))))
    with open(os.path.join(res, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n%s\n</resources>\n" % "\n".join(public))

    r_dir = fresh(os.path.join(gen, "r"))
    packages = sorted({p for p, _ in libs})
    cmd = ["aapt", "package", "-f", "-m", "-J", r_dir, "-M", os.path.join(root, "src/main/AndroidManifest.xml"),
           "-S", res]
    for _, lib_res in libs:
        if lib_res:
            cmd += ["-S", lib_res]
    cmd += ["--auto-add-overlay", "--extra-packages", ":".join(packages), "-I", FRAMEWORK,
            "-F", os.path.join(gen, "resources.ap_")]
    assets = os.path.join(root, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    linked = linked_fields(os.path.join(r_dir, OWN_R[0]))
    for rel in OWN_R:
        os.remove(os.path.join(r_dir, rel)) if os.path.exists(os.path.join(r_dir, rel)) else None
        relink(os.path.join(out, rel), linked)

    config = os.path.join(target, "test-classes/com/android/tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(gen, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(root, "src/main/AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.ixletro.woodenfish\n")


main()
