#!/usr/bin/env python3
"""Recomputes the exclusion list in pom.xml (the block between excluded:begin and excluded:end).

Starts from every file of src/main/java, compiles, moves each file that has a compile error
onto the list, and repeats until the rest compiles. Writes the list into README.md too (between
the same markers): each excluded file with the first error that kept it out.
Usage: python3 build/exclusions.py [--keep PATTERN ...]   (patterns stay excluded as given)
"""
import re, shutil, subprocess, sys, pathlib

ROOT = pathlib.Path(__file__).resolve().parent.parent
POM = ROOT / "pom.xml"
SRC = "target/src-main/"
BEGIN, END = "<!-- excluded:begin", "<!-- excluded:end -->"
KT = re.compile(r"\[ERROR\] (\S+?\.kt): \((\d+), \d+\) (.*)")
JAVA = re.compile(r"\[ERROR\] (\S+?\.java):\[(\d+),\d+\] (.*)")


def write_pom(paths):
    text = POM.read_text()
    start = text.index(BEGIN)
    start = text.index("\n", start) + 1
    end = text.index(END)
    indent = " " * 18
    block = "".join(f'{indent}<exclude name="{p}"/>\n' for p in sorted(paths))
    POM.write_text(text[:start] + block + indent + text[end:].lstrip(" "))


def compile_errors():
    shutil.rmtree(ROOT / "target/classes", ignore_errors=True)  # stale classes would hide errors
    run = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
    out = run.stdout + run.stderr
    errors = {}
    lines = out.splitlines()
    for i, line in enumerate(lines):
        m = KT.search(line) or JAVA.search(line)
        if not m:
            continue
        path = m.group(1)
        if SRC not in path:
            sys.exit("error outside the filtered sources:\n" + line)
        rel = path.split(SRC, 1)[1]
        if not (ROOT / "src/main/java" / rel).exists():
            sys.exit("error in a stand-in under stubs/:\n" + line)
        why = m.group(3).strip()
        if why == "cannot find symbol":
            why += ": " + next((l.split("symbol:", 1)[1].strip() for l in lines[i + 1:i + 4] if "symbol:" in l), "?")
        errors.setdefault(rel, f"{why} (line {m.group(2)})")
    if not errors and run.returncode != 0:
        sys.exit("the build failed without a file error:\n" + out[-4000:])
    return errors


def main():
    keep = sys.argv[2:] if sys.argv[1:2] == ["--keep"] else []
    excluded, reasons = set(keep), {k: "kept out by hand" for k in keep}
    round_ = 0
    while True:
        round_ += 1
        write_pom(excluded)
        errors = compile_errors()
        print(f"round {round_}: {len(excluded)} excluded, {len(errors)} files with errors", flush=True)
        if not errors:
            break
        for f, why in errors.items():
            excluded.add(f)
            reasons.setdefault(f, why)
    readme = ROOT / "README.md"
    text = readme.read_text()
    start = text.index("\n", text.index(BEGIN)) + 1
    rows = "".join(f"- `{f}`: {reasons[f]}\n" for f in sorted(excluded))
    readme.write_text(text[:start] + rows + text[text.index(END):])


main()
