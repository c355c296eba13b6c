#!/usr/bin/env python3
"""Build step: puts the classes of every AAR dependency on the class paths, makes R with aapt from
the app's and the AARs' resources, and writes the resource apk and the test_config.properties that
Robolectric loads.

Usage: aars.py <project dir> <build dir>
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar, into, classes):
    """Unzips an AAR into `into` and its classes.jar (and libs/*.jar) into `classes`."""
    with zipfile.ZipFile(aar) as z:
        z.extractall(into)
    libs = os.path.join(into, 'libs')
    jars = ['classes.jar'] + (['libs/' + j for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
                              if os.path.isdir(libs) else [])
    for jar in jars:
        path = os.path.join(into, jar)
        if os.path.isfile(path):
            with zipfile.ZipFile(path) as z:
                for name in z.namelist():
                    if not name.startswith('META-INF/'):
                        z.extract(name, classes)


def main(project, target):
    main_dir = os.path.join(target, 'aars', 'main')
    test_dir = os.path.join(target, 'aars', 'test')
    exploded = os.path.join(target, 'aars', 'exploded')
    main_aars = sorted(os.listdir(main_dir)) if os.path.isdir(main_dir) else []
    test_aars = [a for a in (sorted(os.listdir(test_dir)) if os.path.isdir(test_dir) else []) if a not in main_aars]

    res_dirs, packages = [], []
    for aars, src, classes in ((main_aars, main_dir, 'classes'), (test_aars, test_dir, 'test-classes')):
        for aar in aars:
            into = os.path.join(exploded, aar[:-4])
            if not os.path.isdir(into):
                unpack(os.path.join(src, aar), into, os.path.join(target, classes))
            if classes != 'classes':
                continue
            with open(os.path.join(into, 'AndroidManifest.xml'), encoding='utf-8') as f:
                package = re.search(r'package="([^"]+)"', f.read()).group(1)
            res = os.path.join(into, 'res')
            if os.path.isdir(res) and os.listdir(res):
                res_dirs.append(res)
                packages.append(package)

    gen = os.path.join(target, 'generated-sources', 'r')
    os.makedirs(gen, exist_ok=True)
    manifest = os.path.join(project, 'src', 'main', 'AndroidManifest.xml')
    apk = os.path.join(target, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
           '-S', os.path.join(project, 'src', 'main', 'res')]
    for res in res_dirs:
        cmd += ['-S', res]
    assets = os.path.join(project, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['--extra-packages', ':'.join(sorted(set(packages))), '-J', gen, '-F', apk]
    subprocess.run(cmd, check=True)

    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (manifest, apk, 'com.pikethirteen.client.mainstreetyoga'))


if __name__ == '__main__':
    main(os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2]))
