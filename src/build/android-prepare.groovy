// android-prepare.groovy -- run by gmavenplus-plugin (goal execute) in generate-sources.
//
// What Maven cannot do by itself for Android libraries (AARs), done with Maven's own resolver:
//  1. resolve the transitive closure of the AAR dependencies leniently: many POMs (material, constraintlayout 2.1,
//     most Gradle-published libraries) declare AAR dependencies without <type>aar</type>, so Maven looks for
//     .jar files that do not exist. Here the POM's <packaging> decides; version conflicts: pinned versions
//     (the AAR roots and <dependencyManagement>) win, otherwise the highest version wins (as in Gradle).
//  2. unpack the AARs, merge classes.jar + libs/*.jar (+ the plain jars they need that Maven does not already have)
//     into target/aar-classes.jar (test-only AARs: target/aar-classes-test.jar) and add these jars to the project's
//     resolved artifacts, so that kotlinc, javac and surefire have them on their class paths.
//  3. copy the AAR res/ folders, rewriting what aapt v1 (Android 10) does not understand (aapt2-only syntax).
//  4. build a stub of the framework resources newer than API 29 (second -I), run aapt v1: resource apk + R.java
//     for the app package; R.java for every library package from its R.txt.
//  5. write com/android/tools/test_config.properties for Robolectric.
//  0. (first) gather the sources the build compiles: src/main/java and stubs/ less the paths listed in
//     src/build/excluded-sources.txt, hard-linked into target/included-sources (the compilers' one source root).
//
// Inputs: pom properties (see the pom), project dependencies of <type>aar</type> (the roots).

import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact
import org.eclipse.aether.collection.CollectRequest
import org.eclipse.aether.graph.Dependency
import org.eclipse.aether.graph.DependencyNode
import org.eclipse.aether.graph.Exclusion
import org.eclipse.aether.resolution.ArtifactRequest
import org.eclipse.aether.DefaultRepositorySystemSession
import org.apache.maven.artifact.versioning.ComparableVersion
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.TransformerFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import org.w3c.dom.Element
import org.w3c.dom.Node
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

long t0 = System.currentTimeMillis()
def props = project.properties
def prop = { String k, String dflt = null ->
    def v = session.userProperties.getProperty(k) ?: props.getProperty(k); if (v == null) v = dflt
    if (v == null) throw new IllegalStateException("missing pom property " + k)
    v
}
File base = project.basedir
def file = { String p -> def f = new File(p); f.absolute ? f : new File(base, p) }

File aarDir       = file(prop('aar.dir'))
File classesJar   = file(prop('aar.classes.jar'))
File resWorkDir   = file(prop('aar.res.dir'))
File genDir       = file(prop('aapt.gen.dir'))
File apkFile      = file(prop('aapt.apk'))
File manifest     = file(prop('android.manifest'))
File appRes       = file(prop('android.res'))
File appAssets    = file(prop('android.assets'))
File frameworkRes = file(prop('android.framework.res'))

// ---------------------------------------------------------------- 0. included sources
File includedDir = file(prop('sources.included.dir'))
File excludedList = file(prop('sources.excluded'))
def excluded = new HashSet<String>()
if (excludedList.exists()) excludedList.eachLine('UTF-8') { l -> l = l.trim(); if (l && !l.startsWith('#')) excluded << l }
includedDir.deleteDir(); includedDir.mkdirs()
int included = 0
['src/main/java', 'stubs'].each { rootName ->
    File root = new File(base, rootName)
    if (!root.isDirectory()) return
    root.eachFileRecurse { f ->
        if (!f.file || !(f.name.endsWith('.java') || f.name.endsWith('.kt'))) return
        String rel = base.toPath().relativize(f.toPath()).toString().replace(File.separatorChar, (char) '/')
        if (excluded.contains(rel)) return
        File out = new File(includedDir, root.toPath().relativize(f.toPath()).toString())
        out.parentFile.mkdirs()
        try { java.nio.file.Files.createLink(out.toPath(), f.toPath()) } catch (Exception ignored) { out.bytes = f.bytes }
        included++
    }
}
log.info("[android] ${included} source files included, ${excluded.size()} listed as excluded")
String aaptExe    = prop('aapt.executable', 'aapt')
String minSdk     = prop('android.minSdk', '21')
String targetSdk  = prop('android.targetSdk', '35')
boolean libR      = prop('aapt.library.r', 'true').toBoolean()
String extraAapt  = prop('aapt.extra.args', '')
File testOut      = new File(project.build.testOutputDirectory)

// ---------------------------------------------------------------- 1. lenient resolution
RepositorySystem system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def cmpVersion = { String a, String b -> new ComparableVersion(a).compareTo(new ComparableVersion(b)) }
def ga = { g, a -> g + ':' + a }
def newer = { String a, String b -> cmpVersion(a, b) > 0 }

def aarRoots = project.dependencies.findAll { it.type == 'aar' }
def mainRoots = aarRoots.findAll { it.scope != 'test' }
def testRoots = aarRoots.findAll { it.scope == 'test' }
Map<String, String> pinned = [:]
project.dependencyManagement?.dependencies?.each { if (it.version) pinned[ga(it.groupId, it.artifactId)] = it.version }
// roots pin their version (as in Maven) unless android.roots.pinned=false (then, as in Gradle, the highest wins)
if (prop('android.roots.pinned', 'true').toBoolean()) aarRoots.each { pinned[ga(it.groupId, it.artifactId)] = it.version }

// raw (untransformed) dependency graph: every candidate version stays visible
def rawSession = new DefaultRepositorySystemSession(repoSession)
rawSession.setDependencyGraphTransformer(null)

// returns [ga: [version, depth]] reachable from roots when the versions in 'managed' are forced
def collect = { List roots, Map<String, String> managed ->
    def req = new CollectRequest()
    req.repositories = repos
    roots.each { d ->
        // keep the root's own exclusions except the '*:*' that only keeps Maven itself quiet
        def excl = d.exclusions.findAll { !(it.groupId == '*' && it.artifactId == '*') }
                .collect { new Exclusion(it.groupId, it.artifactId, '*', '*') }
        req.addDependency(new Dependency(new DefaultArtifact(d.groupId, d.artifactId, d.classifier ?: '', 'aar', d.version), 'compile', false, excl))
    }
    managed.each { k, v ->
        def (g, a) = k.split(':')
        ['jar', 'aar'].each { ext -> req.addManagedDependency(new Dependency(new DefaultArtifact(g, a, '', ext, v), null)) }
    }
    DependencyNode root = system.collectDependencies(rawSession, req).root
    Map<String, List> found = [:]   // ga -> [versions...], min depth
    def seen = Collections.newSetFromMap(new IdentityHashMap())
    def queue = new ArrayDeque(root.children.collect { [it, 1] })
    while (queue) {
        def (n, depth) = queue.poll()
        if (!seen.add(n)) continue
        def art = n.artifact
        def key = ga(art.groupId, art.artifactId)
        def e = found.computeIfAbsent(key) { [new LinkedHashSet(), depth] }
        e[0] << art.version
        e[1] = Math.min(e[1], depth)
        n.children.each { queue.add([it, depth + 1]) }
    }
    found
}

def resolveClosure = { List roots ->
    if (!roots) return [:]
    if (!prop('android.transitive', 'true').toBoolean()) {   // the roots are the closure: keep their order as priority
        def flat = new LinkedHashMap()
        roots.eachWithIndex { d, i -> flat[ga(d.groupId, d.artifactId)] = [d.version, 1] }
        return flat
    }
    Map<String, String> chosen = new LinkedHashMap(pinned)
    Map result = null
    for (int pass = 0; pass < 6; pass++) {
        def found = collect(roots, chosen)
        boolean changed = false
        found.each { k, e ->
            if (pinned.containsKey(k)) return
            def best = e[0].max { a, b -> cmpVersion(a, b) }
            if (chosen[k] != best && (chosen[k] == null || newer(best, chosen[k]))) { chosen[k] = best; changed = true }
        }
        result = found
        if (!changed) break
    }
    // ga -> [version, depth] (sorted by depth = closest to the roots first: aapt overlay priority)
    result.collectEntries { k, e -> [k, [chosen[k] ?: e[0].first(), e[1]]] }.sort { a, b -> a.value[1] <=> b.value[1] ?: a.key <=> b.key }
}

def packagingOf = { String g, String a, String v ->
    def pom = system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, '', 'pom', v), repos, null)).artifact.file
    def m = pom.getText('UTF-8') =~ /<packaging>\s*([^<\s]+)\s*<\/packaging>/
    m.find() ? m.group(1) : 'jar'
}
def resolveFile = { String g, String a, String v, String ext ->
    system.resolveArtifact(repoSession, new ArtifactRequest(new DefaultArtifact(g, a, '', ext, v), repos, null)).artifact.file
}

// jars Maven already has are not merged again: for the main jar those on Maven's compile path,
// for the test jar everything Maven resolved (a jar Maven has only for tests, e.g. guava from Robolectric,
// still goes into the main jar when the AARs need it)
Map<String, String> mavenMainJars = [:], mavenAllJars = [:]
project.artifacts.each {
    if (it.type == 'aar') return
    mavenAllJars[ga(it.groupId, it.artifactId)] = it.version
    if (it.scope != 'test') mavenMainJars[ga(it.groupId, it.artifactId)] = it.version
}

def describe = { Map closure, String scopeName ->
    def libs = []
    def mavenJars = scopeName == 'main' ? mavenMainJars : mavenAllJars
    closure.each { k, e ->
        def (g, a) = k.split(':'); def v = e[0]
        if (mavenJars.containsKey(k)) {
            if (newer(v, mavenJars[k])) log.warn("[android] ${k}: AARs want ${v}, Maven has ${mavenJars[k]} (Maven's wins)")
            return
        }
        def pk = packagingOf(g, a, v)
        if (pk == 'pom') return
        def ext = pk == 'aar' ? 'aar' : 'jar'
        File f
        try { f = resolveFile(g, a, v, ext) }
        catch (Exception ex) { f = resolveFile(g, a, v, ext == 'aar' ? 'jar' : 'aar'); ext = ext == 'aar' ? 'jar' : 'aar' }
        libs << [g: g, a: a, v: v, ext: ext, file: f, scope: scopeName]
    }
    libs
}

def mainLibs = describe(resolveClosure(mainRoots), 'main')
def mainKeys = mainLibs.collect { ga(it.g, it.a) } as Set
// test side: AAR roots of scope test + AARs Maven resolved itself (e.g. androidx.test:monitor from robolectric)
def testLibs = describe(resolveClosure(testRoots), 'test').findAll { !mainKeys.contains(ga(it.g, it.a)) }
project.artifacts.findAll { it.type == 'aar' && !mainKeys.contains(ga(it.groupId, it.artifactId)) &&
        !testLibs.any { t -> t.g == it.groupId && t.a == it.artifactId } && !aarRoots.any { r -> r.groupId == it.groupId && r.artifactId == it.artifactId } }
        .each { testLibs << [g: it.groupId, a: it.artifactId, v: it.version, ext: 'aar', file: it.file, scope: 'test'] }
def allLibs = mainLibs + testLibs
log.info("[android] ${mainLibs.count { it.ext == 'aar' }} AARs + ${mainLibs.count { it.ext == 'jar' }} jars (main), " +
        "${testLibs.size()} (test only); resolved in ${System.currentTimeMillis() - t0} ms")
aarDir.mkdirs()
new File(aarDir, 'libraries.txt').text = allLibs.collect { "${it.scope} ${it.g}:${it.a}:${it.v} ${it.ext}" }.join('\n') + '\n'

// ---------------------------------------------------------------- 2. unpack + merged classes jar
def unpack = { lib ->
    File dir = new File(aarDir, "${lib.g}-${lib.a}-${lib.v}")
    File stamp = new File(dir, '.unpacked')
    if (stamp.exists() && stamp.lastModified() >= lib.file.lastModified()) return dir
    dir.deleteDir(); dir.mkdirs()
    new ZipFile(lib.file).withCloseable { z ->
        z.entries().each { ZipEntry e ->
            if (e.directory) return
            def n = e.name
            if (n == 'classes.jar' || n ==~ /libs\/[^\/]+\.jar/ || n.startsWith('res/') || n.startsWith('assets/') ||
                    n == 'AndroidManifest.xml' || n == 'R.txt') {
                def out = new File(dir, n); out.parentFile.mkdirs()
                z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
            }
        }
    }
    stamp.text = lib.file.path
    dir
}
allLibs.each { lib -> if (lib.ext == 'aar') lib.dir = unpack(lib) }

// two merged jars: main (compile scope) and test-only AARs (e.g. androidx.test:monitor from Robolectric)
def jarsOf = { List libs ->
    def jars = []
    libs.each { lib ->
        if (lib.ext == 'jar') { jars << lib.file; return }
        def cj = new File(lib.dir, 'classes.jar'); if (cj.exists()) jars << cj
        new File(lib.dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.sort()?.each { jars << it }
    }
    jars
}
// Some AARs on Maven Central (refresh-layout-kernel, arouter-api) were published against the old support library: their
// references to support classes that no merged jar defines are renamed to the androidx classes (jetifier's table).
def SUPPORT_TO_ANDROIDX = [
    'android/support/annotation/': 'androidx/annotation/',
    'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
    'android/support/v4/view/': 'androidx/core/view/',
    'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
    'android/support/v4/content/': 'androidx/core/content/',
    'android/support/v4/app/ActivityCompat': 'androidx/core/app/ActivityCompat',   // ARouter's activity navigation
    'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
    'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
    'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
]
def jetify = { byte[] bytes, Set<String> defined ->
    def remapper = new org.objectweb.asm.commons.Remapper() {
        String map(String name) {
            if (!name.startsWith('android/support/') || defined.contains(name + '.class')) return name
            def e = SUPPORT_TO_ANDROIDX.find { name.startsWith(it.key) }
            e ? e.value + name.substring(e.key.length()) : name
        }
    }
    def cw = new org.objectweb.asm.ClassWriter(0)
    new org.objectweb.asm.ClassReader(bytes).accept(new org.objectweb.asm.commons.ClassRemapper(cw, remapper), 0)
    cw.toByteArray()
}
def mergeJars = { List jarsToMerge, File target ->
    def stamp = new File(aarDir, target.name + '.inputs')
    def key = 'jetify 2\n' + jarsToMerge.collect { "${it.path} ${it.length()} ${it.lastModified()}" }.join('\n')
    if (target.exists() && stamp.exists() && stamp.text == key) return
    long t1 = System.currentTimeMillis()
    def names = new HashSet<String>(); Map<String, StringBuilder> services = [:]
    target.parentFile.mkdirs()
    def tmp = new File(target.path + '.tmp')
    def defined = new HashSet<String>()
    jarsToMerge.each { jf -> new ZipFile(jf).withCloseable { z -> z.entries().each { defined << it.name } } }
    new JarOutputStream(tmp.newOutputStream()).withCloseable { jos ->
        jarsToMerge.each { jf ->
            new ZipFile(jf).withCloseable { z ->
                z.entries().each { ZipEntry e ->
                    def n = e.name
                    if (e.directory || n.equalsIgnoreCase('META-INF/MANIFEST.MF') || n ==~ /(?i)META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/ ||
                            n ==~ /META-INF\/versions\/\d+\/module-info\.class/ || n == 'module-info.class') return
                    if (n.startsWith('META-INF/services/')) {
                        services.computeIfAbsent(n) { new StringBuilder() }.append(z.getInputStream(e).getText('UTF-8')).append('\n'); return
                    }
                    if (!names.add(n)) return       // first (closest) wins
                    byte[] bytes = z.getInputStream(e).withCloseable { it.bytes }
                    if (n.endsWith('.class') && new String(bytes, 'ISO-8859-1').contains('android/support/')) bytes = jetify(bytes, defined)
                    jos.putNextEntry(new ZipEntry(n)); jos.write(bytes); jos.closeEntry()
                }
            }
        }
        services.each { n, sb -> jos.putNextEntry(new ZipEntry(n)); jos.write(sb.toString().getBytes('UTF-8')); jos.closeEntry() }
    }
    target.delete(); tmp.renameTo(target)
    stamp.text = key
    log.info("[android] merged ${jarsToMerge.size()} jars into ${target.name} (${names.size()} entries) in ${System.currentTimeMillis() - t1} ms")
}
File testClassesJar = new File(classesJar.parentFile, classesJar.name.replace('.jar', '') + '-test.jar')
mergeJars(jarsOf(mainLibs), classesJar)
mergeJars(jarsOf(testLibs), testClassesJar)

// The class path trick: add the merged jars to the project's *resolved* artifacts. Maven resolves the project's
// dependencies once (before the first mojo) and, for every later mojo, filters that set by the mojo's scope into
// project.getArtifacts(), from which kotlin-maven-plugin, maven-compiler-plugin and surefire build their class
// paths. (project.getArtifacts() alone is rebuilt for each mojo; setResolvedArtifacts() persists.)
// This mojo requires test-scope resolution, so project.artifacts holds every resolved artifact here.
def jarHandler = session.container.lookup(org.apache.maven.artifact.handler.manager.ArtifactHandlerManager).getArtifactHandler('jar')
def resolved = new LinkedHashSet(project.artifacts.findAll { it.groupId != 'local.android' })
[[classesJar, 'aar-classes', 'compile'], [testClassesJar, 'aar-test-classes', 'test']].each { f, id, scope ->
    def art = new org.apache.maven.artifact.DefaultArtifact('local.android', id, '1', scope, 'jar', null, jarHandler)
    art.file = f
    art.resolved = true
    resolved.add(art)
}
project.setResolvedArtifacts(resolved)
// the compile class path, for compiling a few files by hand (src/build/quick-compile.sh)
new File(project.build.directory, 'compile-classpath.txt').text =
        resolved.findAll { it.scope in ['compile', 'provided', 'system', 'runtime'] && it.file != null }.collect { it.file.path }.join(File.pathSeparator) + '\n'
new File(project.build.directory, 'test-classpath.txt').text =
        resolved.findAll { it.file != null }.collect { it.file.path }.join(File.pathSeparator) + '\n'

if (prop('android.aapt.skip', 'false').toBoolean()) { log.warn('[android] android.aapt.skip=true: no resources, no R'); return }

// ---------------------------------------------------------------- 3. res/ of the AARs, made digestible for aapt v1
def resLibs = mainLibs.findAll { it.ext == 'aar' && new File(it.dir, 'res').isDirectory() }
def dbf = DocumentBuilderFactory.newInstance(); dbf.namespaceAware = true
def parseXml = { String text -> dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes('UTF-8'))) }
def writeXml = { doc, File out ->
    def tr = TransformerFactory.newInstance().newTransformer()
    tr.setOutputProperty(OutputKeys.ENCODING, 'UTF-8')
    out.parentFile.mkdirs()
    out.withOutputStream { tr.transform(new DOMSource(doc), new StreamResult(it)) }
}
def elements = { Node n -> (0..<n.childNodes.length).collect { n.childNodes.item(it) }.findAll { it.nodeType == Node.ELEMENT_NODE } }

// aapt2 <macro>s (material >= 1.9): collected over all libraries, substituted textually where referenced
Map<String, String> macros = [:]
resLibs.each { lib ->
    new File(lib.dir, 'res').eachFileRecurse { f ->
        if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values') && f.getText('UTF-8').contains('<macro')) {
            elements(parseXml(f.getText('UTF-8')).documentElement).findAll { it.tagName == 'macro' }.each { macros[it.getAttribute('name')] = it.textContent.trim() }
        }
    }
}
def expandMacros = { String s ->
    for (int i = 0; i < 10 && s.contains('@macro/'); i++)
        s = s.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros.containsKey(name) ? macros[name] : all }
    s
}

def resStamp = new File(resWorkDir, 'inputs.txt')
def resKey = resLibs.collect { it.dir.path }.join('\n')
def resDirs = resLibs.collect { new File(resWorkDir, "${it.g}-${it.a}/res") }
if (!(resStamp.exists() && resStamp.text == resKey)) {
    long t1 = System.currentTimeMillis()
    resWorkDir.deleteDir()
    int fixes = 0
    resLibs.eachWithIndex { lib, idx ->
        File src = new File(lib.dir, 'res'), dst = resDirs[idx]
        src.eachFileRecurse { f ->
            if (f.directory) return
            File out = new File(dst, src.toPath().relativize(f.toPath()).toString())
            out.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
            String text = f.getText('UTF-8')
            String folder = f.parentFile.name
            boolean changed = false
            if (text.contains('@macro/')) { text = expandMacros(text); changed = true }
            if (folder.startsWith('values')) {
                def doc = parseXml(text)
                def root = doc.documentElement
                elements(root).each { Element el ->
                    switch (el.tagName) {
                        case 'id':            // aapt2 shorthand <id name=".."/>
                            def item = doc.createElement('item'); item.setAttribute('type', 'id'); item.setAttribute('name', el.getAttribute('name'))
                            root.replaceChild(item, el); changed = true; break
                        case 'dimen':         // aapt2 allows <dimen>30%</dimen> (material 1.6+); aapt v1 only via <item format="fraction">
                            if (el.textContent.trim() ==~ /-?[0-9.]+%p?/) {
                                def item = doc.createElement('item'); item.setAttribute('type', 'dimen'); item.setAttribute('format', 'fraction')
                                item.setAttribute('name', el.getAttribute('name')); item.textContent = el.textContent.trim()
                                root.replaceChild(item, el); changed = true
                            }
                            break
                        case 'macro': case 'public': case 'public-group': case 'staging-public-group':
                        case 'staging-public-group-final': case 'overlayable':
                            root.removeChild(el); changed = true; break
                        case 'declare-styleable':
                            def names = new HashSet()
                            elements(el).each { a ->
                                if (a.tagName != 'attr') return
                                // aapt2 tolerates the same attr twice in a styleable; aapt v1 does not
                                if (!names.add(a.getAttribute('name'))) { el.removeChild(a); changed = true; return }
                                // aapt v1 reads <attr name="android:x" format=".."/> as a redefinition of a framework attr
                                if (a.getAttribute('name').startsWith('android:') && (a.hasAttribute('format') || elements(a))) {
                                    a.removeAttribute('format'); elements(a).each { a.removeChild(it) }; changed = true
                                }
                            }
                            break
                    }
                }
                if (changed) { writeXml(doc, out); fixes++ } else out.text = text
            } else out.text = text
        }
    }
    // aapt v1 resolves @id/x only if x is already known: a layout referring to an id that is created later
    // (@+id/x further down, or in another file) fails. Declare every @+id of the library up front.
    resDirs.each { dst ->
        def ids = new TreeSet()
        dst.eachFileRecurse { f -> if (f.name.endsWith('.xml') && !f.parentFile.name.startsWith('values')) (f.getText('UTF-8') =~ /@\+id\/([A-Za-z0-9_.]+)/).each { ids << it[1] } }
        if (ids) { def v = new File(dst, 'values/aapt1_ids.xml'); v.parentFile.mkdirs(); v.text = '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + ids.collect { "  <item type=\"id\" name=\"${it}\"/>" }.join('\n') + '\n</resources>\n' }
    }
    resStamp.text = resKey
    log.info("[android] copied res/ of ${resLibs.size()} AARs (${fixes} files rewritten for aapt v1, ${macros.size()} macros) in ${System.currentTimeMillis() - t1} ms")
}

// ---------------------------------------------------------------- 4a. framework resources newer than the framework-res.apk
// Debian's framework-res.apk is API 29. Newer libraries reference public framework resources of API 30+
// (androidx.core >= 1.7: android:attr/lStar; material 1.5+: @android:color/system_accent1_* ...). aapt v1 cannot
// read android-all's SDK 35 resources.arsc, so: build a stub "android" package (aapt -x, package id 0x01) holding
// every public resource that android-all's android.R has and framework-res.apk lacks, with the real ids, and pass
// it as a second -I. Only names/ids matter at link time; at run time Robolectric uses the real SDK 35 framework.
boolean apiStub = prop('android.api.stub', 'true').toBoolean()
File stubApk = new File(project.build.directory, 'android-api-stub.apk')
if (apiStub && !stubApk.exists()) {
    long t1 = System.currentTimeMillis()
    def androidAll = project.artifacts.find { it.groupId == 'org.robolectric' && it.artifactId == 'android-all' }?.file
    if (androidAll == null) throw new IllegalStateException('android.api.stub needs org.robolectric:android-all among the dependencies')
    def dumpProc = new ProcessBuilder(aaptExe, 'dump', 'resources', frameworkRes.path).redirectErrorStream(true).start()
    def known = new HashSet<String>()
    dumpProc.inputStream.eachLine('UTF-8') { l -> def m = l =~ /spec resource 0x01[0-9a-f]{6} android:([a-z]+)\/([^:\s]+):/; if (m.find()) known << m.group(1) + '/' + m.group(2) }
    dumpProc.waitFor()
    def cl = new URLClassLoader([androidAll.toURI().toURL()] as URL[], (ClassLoader) null)
    def valueDefs = [
        // formats of newer attrs are unknown here (only names/ids are): permissive, except the well-known lStar
        attr   : { n -> "<attr name=\"${n}\" format=\"${n == 'lStar' ? 'float' : 'reference|string|integer|boolean|color|float|dimension|fraction'}\"/>" },
        color  : { n -> "<color name=\"${n}\">#00000000</color>" },
        dimen  : { n -> "<dimen name=\"${n}\">0dp</dimen>" },
        integer: { n -> "<integer name=\"${n}\">0</integer>" },
        bool   : { n -> "<bool name=\"${n}\">false</bool>" },
        string : { n -> "<string name=\"${n}\">${n}</string>" },
        style  : { n -> "<style name=\"${n}\"/>" },
        id     : { n -> "<item type=\"id\" name=\"${n}\"/>" },
        drawable: { n -> "<drawable name=\"${n}\">#00000000</drawable>" },
        fraction: { n -> "<item type=\"fraction\" name=\"${n}\">0%</item>" },
        array  : { n -> "<array name=\"${n}\"/>" },
    ]
    def defs = new StringBuilder(), pub = new StringBuilder()
    int count = 0
    valueDefs.each { type, def0 ->
        Class c
        try { c = Class.forName('android.R$' + type, false, cl) } catch (ClassNotFoundException ignored) { return }
        def fields = c.fields.findAll { it.type == int.class && java.lang.reflect.Modifier.isStatic(it.modifiers) && (it.getInt(null) >>> 24) == 0x01 }
        // flagged (staged) resources of newer SDKs live in other type ids (e.g. 0x01b7....): keep the main type only
        def mainType = fields.countBy { (it.getInt(null) >>> 16) & 0xff }.max { it.value }?.key
        fields.each { fld ->
            String n = type == 'style' ? fld.name.replace('_', '.') : fld.name
            if (known.contains(type + '/' + n)) return
            int id = fld.getInt(null)
            if (((id >>> 16) & 0xff) != mainType) return
            defs << '  ' << def0(n) << '\n'
            pub << "  <public type=\"${type}\" name=\"${n}\" id=\"0x${Integer.toHexString(id)}\"/>\n"
            count++
        }
    }
    File stubDir = new File(project.build.directory, 'android-api-stub'); stubDir.deleteDir()
    new File(stubDir, 'res/values').mkdirs()
    new File(stubDir, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
    new File(stubDir, 'res/values/values.xml').text = "<resources>\n${defs}</resources>\n"
    new File(stubDir, 'res/values/public.xml').text = "<resources>\n${pub}</resources>\n"
    def sp = new ProcessBuilder(aaptExe, 'package', '-f', '-x', '-M', new File(stubDir, 'AndroidManifest.xml').path,
            '-S', new File(stubDir, 'res').path, '-F', stubApk.path).redirectErrorStream(true).start()
    def sout = sp.inputStream.getText('UTF-8')
    if (sp.waitFor() != 0) throw new IllegalStateException("aapt failed building ${stubApk}:\n${sout}")
    log.info("[android] API stub: ${count} framework resources newer than ${frameworkRes.name} (ids from ${androidAll.name}) in ${System.currentTimeMillis() - t1} ms")
}

// ---------------------------------------------------------------- 4. aapt
def libPackages = []
mainLibs.findAll { it.ext == 'aar' }.each { lib ->
    def mf = new File(lib.dir, 'AndroidManifest.xml')
    if (!mf.exists()) return
    def m = mf.getText('UTF-8') =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/
    if (m.find()) libPackages << m.group(1)
}
def appPackage = (manifest.getText('UTF-8') =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/).with { it.find() ? it.group(1) : null }
libPackages = libPackages.unique() - [appPackage]

def inputsNewest = { File d -> long m = 0; if (d.exists()) d.eachFileRecurse { if (it.lastModified() > m) m = it.lastModified() }; m }
long newestInput = [inputsNewest(appRes), manifest.lastModified(), inputsNewest(appAssets), resStamp.lastModified(), new File(project.basedir, 'pom.xml').lastModified(), file(prop('aapt.r.packages', 'src/build/r-packages.txt')).lastModified()].max()
File symbols = new File(genDir.parentFile, 'aapt-symbols')
// decompiled sources may already contain R classes (of the app or of libraries): never generate a second one
def inSources = { String pkg ->
    (project.compileSourceRoots + ["${base}/src/main/java", "${base}/src/main/kotlin"]).unique().findAll { it != genDir.path }.any { root ->
        ['R.java', 'R.kt'].any { new File(root as String, pkg.replace('.', '/') + '/' + it).exists() }
    }
}
if (!apkFile.exists() || apkFile.lastModified() < newestInput || !genDir.exists()) {
    long t1 = System.currentTimeMillis()
    genDir.deleteDir(); genDir.mkdirs(); symbols.deleteDir(); symbols.mkdirs()
    def cmd = [aaptExe, 'package', '-f', '--auto-add-overlay', '--no-crunch', '-m',
               '-M', manifest.path, '-I', frameworkRes.path, '-F', apkFile.path,
               '--min-sdk-version', minSdk, '--target-sdk-version', targetSdk,
               '-J', genDir.path, '--output-text-symbols', symbols.path]
    if (apiStub) cmd += ['-I', stubApk.path]
    if (appRes.isDirectory()) cmd += ['-S', appRes.path]
    resDirs.each { cmd += ['-S', it.path] }
    // aapt v1 takes one -A: library assets first, the app's own assets override them
    def assetLibs = mainLibs.findAll { it.ext == 'aar' && new File(it.dir, 'assets').isDirectory() }
    if (assetLibs) {
        File merged = new File(aarDir, 'merged-assets'); merged.deleteDir()
        (assetLibs.reverse().collect { new File(it.dir, 'assets') } + (appAssets.isDirectory() ? [appAssets] : [])).each { src ->
            src.eachFileRecurse { f -> if (f.file) { def o = new File(merged, src.toPath().relativize(f.toPath()).toString()); o.parentFile.mkdirs(); o.bytes = f.bytes } }
        }
        cmd += ['-A', merged.path]
    } else if (appAssets.isDirectory()) cmd += ['-A', appAssets.path]
    if (!libR && libPackages) cmd += ['--extra-packages', libPackages.join(':')]
    if (extraAapt.trim()) cmd += extraAapt.trim().split(/\s+/) as List
    apkFile.parentFile.mkdirs()
    def proc = new ProcessBuilder(cmd as String[]).redirectErrorStream(true).start()
    def output = proc.inputStream.getText('UTF-8')
    int rc = proc.waitFor()
    new File(symbols, 'aapt.log').text = cmd.join(' ') + '\n\n' + output
    if (rc != 0) {
        log.error(output)
        throw new IllegalStateException("aapt failed (exit ${rc}); command line and output in ${symbols}/aapt.log")
    }
    // the stub's attr type has more entries than framework-res's: ResTable warns about it, harmlessly
    def noise = output.readLines().findAll { it.trim() && !(it =~ /ResourceType W .*(entry count inconsistent|is beyond type entryCount|is larger than entry count)/) }
    if (noise) log.warn("[android] aapt: " + noise.take(30).join('\n'))

    // R classes of the library packages, from each AAR's R.txt (only its own symbols), ids from the app's R.txt
    if (libR && libPackages) {
        Map<String, String> appSymbols = [:]     // "type name" -> full R.txt line
        new File(symbols, 'R.txt').eachLine { l -> def p = l.split(' ', 4); if (p.length == 4) appSymbols[p[1] + ' ' + p[2]] = l }
        mainLibs.findAll { it.ext == 'aar' }.each { lib ->
            def mf = new File(lib.dir, 'AndroidManifest.xml'); if (!mf.exists()) return
            def m = mf.getText('UTF-8') =~ /(?s)<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"/
            if (!m.find() || m.group(1) == appPackage) return
            String pkg = m.group(1)
            def rtxt = new File(lib.dir, 'R.txt')
            def wanted = rtxt.exists() ? rtxt.readLines().collect { it.split(' ', 4) }.findAll { it.length == 4 }.collect { it[1] + ' ' + it[2] } : []
            def lines = wanted.collect { appSymbols[it] }.findAll { it != null }.unique()
            if (!lines) return
            // styleable index fields: <styleable>_<attr> follow their array in the app's R.txt
            def byType = new TreeMap<String, List>()
            lines.each { l -> def p = l.split(' ', 4); byType.computeIfAbsent(p[1]) { [] } << p }
            def sb = new StringBuilder("/* generated from R.txt by android-prepare.groovy */\npackage ${pkg};\n\npublic final class R {\n")
            byType.each { type, entries ->
                sb << "  public static final class ${type} {\n"
                entries.each { p ->
                    if (p[0] == 'int[]') sb << "    public static final int[] ${p[2]} = ${p[3].trim()};\n"
                    else sb << "    public static final int ${p[2]} = ${p[3].trim()};\n"
                }
                sb << "  }\n"
            }
            sb << "}\n"
            def out = new File(genDir, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs()
            if (out.exists()) return  // two AARs with one package: first (closest) wins
            if (inSources(pkg)) { log.info("[android] not generating ${pkg}.R: the sources have one"); return }
            out.text = sb.toString()
        }
    }
    // R classes with every symbol of the app (as an app module's R has) for the packages whose R the code uses
    File rPackagesFile = file(prop('aapt.r.packages', 'src/build/r-packages.txt'))
    if (rPackagesFile.exists()) {
        def own = new TreeMap<String, List>()
        new File(symbols, 'R.txt').eachLine { l ->
            def p = l.split(' ', 4)
            if (p.length == 4) own.computeIfAbsent(p[1]) { [] } << p
        }
        rPackagesFile.eachLine('UTF-8') { pkg ->
            pkg = pkg.trim()
            if (!pkg || pkg.startsWith('#') || pkg == appPackage || inSources(pkg)) return
            def sb = new StringBuilder("/* generated from R.txt by android-prepare.groovy */\npackage ${pkg};\n\npublic final class R {\n")
            own.each { type, entries ->
                sb << "  public static final class ${type} {\n"
                entries.each { p ->
                    if (p[0] == 'int[]') sb << "    public static final int[] ${p[2]} = ${p[3].trim()};\n"
                    else sb << "    public static final int ${p[2]} = ${p[3].trim()};\n"
                }
                sb << "  }\n"
            }
            sb << "}\n"
            def out = new File(genDir, pkg.replace('.', '/') + '/R.java'); out.parentFile.mkdirs()
            out.text = sb.toString()
        }
    }
    if (appPackage && inSources(appPackage)) {
        new File(genDir, appPackage.replace('.', '/') + '/R.java').delete()
        log.info("[android] not keeping ${appPackage}.R from aapt: the sources have one")
    }
    log.info("[android] aapt: ${resDirs.size() + 1} res dirs, ${libPackages.size()} library packages, in ${System.currentTimeMillis() - t1} ms")
}
project.addCompileSourceRoot(genDir.path)

// ---------------------------------------------------------------- 5. Robolectric's build-system properties
def cfg = new File(testOut, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def p = new Properties()
p.setProperty('android_merged_manifest', manifest.absolutePath)
p.setProperty('android_resource_apk', apkFile.absolutePath)
if (appPackage) p.setProperty('android_custom_package', appPackage)
cfg.withWriter('UTF-8') { p.store(it, 'written by android-prepare.groovy') }
log.info("[android] done in ${System.currentTimeMillis() - t0} ms")
