/*
 * main parses its key=value arguments into the static map a and sets the absolute roots base and
 * build, which every later step resolves against, then runs the steps in a fixed order.
 * mirrorSources links sources into build; unpackAars runs for the main and the test AARs, and only
 * the main AAR folders it returns go to linkResources, which reads their res folders and
 * manifests, so unpacking has to come first. linkResources runs aapt to write R sources and
 * build/android-res/resources.ap_, the file writeTestConfig then names. A .stamp file in each
 * unpacked AAR lets later runs skip AARs whose stamp still matches.
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven (exec-maven-plugin, JDK single-file launcher) before compiling:
 * mirrors the app sources that are in the build, unpacks the AARs (Jetifier on support-library
 * ones), rewrites AAR XML that aapt v1 rejects, links all resources with Debian's aapt, writes R
 * classes (full for the app's packages, thin subclasses for each AAR package), puts AAR classes on
 * the class path and writes Robolectric's test_config.properties.
 * Arguments are key=value pairs (see pom.xml).
 */
public class AndroidPrep {
    /**
     * Filled once by main and read by every later step; a key that was not passed gives null.
     */
    static Map<String, String> a = new HashMap<>();
    static Path base, build;

    public static void main(String[] args) throws Exception {
        // Each argument is split at its first '=', so values may hold '='; only the value is
        // trimmed, and a repeated key keeps its last value.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1).trim()); }
        base = Paths.get(a.get("base")).toAbsolutePath();
        build = Paths.get(a.get("build")).toAbsolutePath();
        mirrorSources();
        // Only this list reaches linkResources, so resources of test-only AARs are never linked.
        List<Path> aars = unpackAars("aar-files", "classes");
        unpackAars("aar-files-test", "test-classes");
        linkResources(aars);
        writeTestConfig();
    }

    /**
     * src/main/java minus the excluded files, as symbolic links under build/src-app, and the
     * stand-ins under build/src-stubs (the kotlinx.android.synthetic ones need the whole app).
     */
    static void mirrorSources() throws IOException {
        boolean whole = !"none".equals(a.get("src")) && a.getOrDefault("only", "").isEmpty();
        mirror(base.resolve("stubs/src/main/java"), build.resolve("src-stubs"), whole ? "" : "kotlinx/**", "");
        if ("none".equals(a.get("src"))) { delete(build.resolve("src-app")); Files.createDirectories(build.resolve("src-app")); return; }
        mirror(base.resolve(a.get("src")), build.resolve("src-app"), a.getOrDefault("excludes", ""), a.getOrDefault("only", ""));
    }

    /**
     * out is cleared first, so dropped or newly excluded files lose their links; paths are matched
     * relative to src, any exclude match wins, and a non-empty include list keeps only matching
     * files.
     */
    static void mirror(Path src, Path out, String excludes, String includes) throws IOException {
        delete(out);
        Files.createDirectories(out);
        if (!Files.isDirectory(src)) return;
        List<PathMatcher> ex = matchers(excludes), only = matchers(includes);
        int n = 0;
        try (Stream<Path> files = Files.walk(src)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(p);
                if (ex.stream().anyMatch(m -> m.matches(rel))) continue;
                if (!only.isEmpty() && only.stream().noneMatch(m -> m.matches(rel))) continue;
                Path t = out.resolve(rel.toString());
                Files.createDirectories(t.getParent());
                // Link targets are absolute because base is, so edits to a linked file show
                // without rerunning this step; added or removed files need a rerun.
                Files.createSymbolicLink(t, p);
                n++;
            }
        }
        System.out.println("AndroidPrep: " + n + " files of " + base.relativize(src) + " in the build");
    }

    static List<PathMatcher> matchers(String globs) {
        List<PathMatcher> l = new ArrayList<>();
        for (String g : globs.split("[\\s,]+")) if (!g.isEmpty()) l.add(FileSystems.getDefault().getPathMatcher("glob:" + g));
        return l;
    }

    static List<Path> unpackAars(String dir, String classesDir) throws Exception {
        Path in = build.resolve(dir);
        List<Path> done = new ArrayList<>();
        if (!Files.isDirectory(in)) return done;
        Path classes = build.resolve(classesDir);
        Files.createDirectories(classes);
        List<Path> found;
        // Sorted by path, so the returned list, and with it the -S order handed to aapt, is the
        // same on each run.
        try (Stream<Path> s = Files.list(in)) { found = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
        for (Path aar : found) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = build.resolve("aars").resolve(name);
            Path stamp = out.resolve(".stamp");
            // Size plus a fixed suffix: a different AAR of the same size counts as unchanged, and
            // changing the suffix forces every AAR to be unpacked again.
            String sig = Files.size(aar) + ":2";
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(sig)) {
                delete(out);
                unzip(aar, out, null);
                Path jar = out.resolve("classes.jar");
                if (Files.exists(jar) && needsJetifier(jar)) jetify(jar);
                rewriteXml(out.resolve("res"));
                List<Path> jars = new ArrayList<>();
                if (Files.exists(jar)) jars.add(jar);
                if (Files.isDirectory(out.resolve("libs")))
                    try (Stream<Path> s = Files.list(out.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
                // All jars are merged into one folder, later ones overwriting entries of the same
                // name; from META-INF only .kotlin_module files, which the Kotlin compiler reads
                // to find top-level declarations, are kept.
                for (Path j : jars) unzip(j, classes, e -> (!e.startsWith("META-INF/") || e.endsWith(".kotlin_module")) && !e.equals("module-info.class"));
                // The stamp is written last, so an unpack cut short leaves none and is redone from
                // scratch next run.
                Files.writeString(stamp, sig);
            }
            done.add(out);
        }
        return done;
    }

    /**
     * Reads class bytes as ISO-8859-1, one char per byte, to find package paths: any androidx/
     * reference means no at once, otherwise a support reference outside
     * android/support/annotation/ means yes.
     */
    static boolean needsJetifier(Path jar) throws IOException {
        boolean support = false;
        try (ZipFile z = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(z.entries())) {
                if (!e.getName().endsWith(".class")) continue;
                String s = new String(z.getInputStream(e).readAllBytes(), StandardCharsets.ISO_8859_1);
                if (s.contains("androidx/")) return false;
                if (s.replace("android/support/annotation/", "").contains("android/support/")) support = true;
            }
        }
        return support;
    }

    /** Rewrites android.support references to AndroidX with Jetifier's processor (loaded from build/jetifier-lib). */
    static void jetify(Path jar) throws Exception {
        // Every file in build/jetifier-lib joins the loader's path, so that folder must exist as
        // soon as some AAR needs jetifying.
        List<URL> urls = new ArrayList<>();
        try (Stream<Path> s = Files.list(build.resolve("jetifier-lib"))) { for (Path p : (Iterable<Path>) s::iterator) urls.add(p.toUri().toURL()); }
        ClassLoader cl = new URLClassLoader(urls.toArray(new URL[0]), AndroidPrep.class.getClassLoader());
        Class<?> parser = cl.loadClass("com.android.tools.build.jetifier.core.config.ConfigParser");
        Object config = parser.getMethod("loadDefaultConfig").invoke(parser.getField("INSTANCE").get(null));
        Class<?> proc = cl.loadClass("com.android.tools.build.jetifier.processor.Processor");
        Class<?> comp = cl.loadClass("com.android.tools.build.jetifier.processor.Processor$Companion");
        Class<?> cfg = cl.loadClass("com.android.tools.build.jetifier.core.config.Config");
        // This is the bridge Kotlin generates for default arguments: the companion instance, the
        // arguments, a bit mask of those left to their defaults, and an unused marker.
        Method create = comp.getMethod("createProcessor3$default", comp, cfg, boolean.class, boolean.class, boolean.class,
                boolean.class, boolean.class, String.class, int.class, Object.class);
        Object processor = create.invoke(null, proc.getField("Companion").get(null), config, false, false, false, false, false, null, 126, null);
        Class<?> fm = cl.loadClass("com.android.tools.build.jetifier.processor.FileMapping");
        Path out = jar.resolveSibling("classes-jetified.jar");
        Object mapping = fm.getConstructor(File.class, File.class).newInstance(jar.toFile(), out.toFile());
        proc.getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(processor, Set.of(mapping), true, false);
        // classes.jar is replaced in place, so the class extraction that follows reads the
        // jetified classes.
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
        System.out.println("AndroidPrep: jetified " + jar.getParent().getFileName());
    }

    /** The aapt2-only XML that aapt v1 rejects, rewritten in place after each fresh unpack. */
    static void rewriteXml(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xml;
        try (Stream<Path> s = Files.walk(res)) { xml = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
        // Macros from all files are collected before any rewrite, so a use resolves even when the
        // macro is defined in another file; for a repeated name the last file walked wins.
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : xml) {
            Matcher m = macro.matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xml) {
            String s = Files.readString(p), o = s;
            boolean values = p.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Drops format from declarations of android: attributes in either attribute order;
                // e.g. <attr format="dimension" name="android:minWidth" becomes <attr
                // name="android:minWidth".
                s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                // Bare <id/> tags, and dimens whose value ends in %, such as 50%, become item
                // elements.
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
                s = macro.matcher(s).replaceAll("");
            } else {
                // Folders named values* count as values, e.g. values-v21; elsewhere "@id/ becomes
                // "@+id/, which creates the id when no file declares it.
                s = s.replace("\"@id/", "\"@+id/");
            }
            if (s.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            if (!s.equals(o)) Files.writeString(p, s);
        }
    }

    static void linkResources(List<Path> aars) throws Exception {
        // Zipped once from build/android-fw and reused while it exists, as the package aapt links
        // against with -I.
        Path fw = build.resolve("android-fw");
        Path apk = fw.resolve("framework-res-34.apk");
        if (!Files.exists(apk)) {
            try (ZipOutputStream z = new ZipOutputStream(Files.newOutputStream(apk))) {
                for (String n : new String[]{"resources.arsc", "AndroidManifest.xml"}) {
                    z.putNextEntry(new ZipEntry(n));
                    z.write(Files.readAllBytes(fw.resolve(n)));
                    z.closeEntry();
                }
            }
        }
        Path gen = build.resolve("generated-sources/r");
        delete(gen);
        Files.createDirectories(gen);
        Files.createDirectories(build.resolve("android-res"));
        boolean noRes = "none".equals(a.get("res"));
        Path manifest = base.resolve(a.get("manifest"));
        // With res=none a manifest declaring only appPackage is used and no app -S is added, so
        // aapt still writes R.java and resources.ap_.
        if (noRes) {
            manifest = build.resolve("android-res/AndroidManifest.xml");
            Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + a.get("appPackage") + "\"/>\n");
        }
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "--no-crunch", "-M", manifest.toString(), "-I", apk.toString(), "-J", gen.toString(),
                "-F", build.resolve("android-res/resources.ap_").toString(), "--extra-packages", a.get("extraPackages")));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // App resources come before the AARs; aapt gives the first of several -S folders
        // precedence, so app values win over library ones of the same name.
        if (!noRes && Files.isDirectory(base.resolve(a.get("res")))) { cmd.add("-S"); cmd.add(base.resolve(a.get("res")).toString()); }
        Map<String, Path> packages = new TreeMap<>();
        for (Path aar : aars) {
            if (Files.isDirectory(aar.resolve("res")))
                try (Stream<Path> s = Files.list(aar.resolve("res"))) { if (s.findAny().isPresent()) { cmd.add("-S"); cmd.add(aar.resolve("res").toString()); } }
            Path man = aar.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) packages.put(m.group(1), aar);
            }
        }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        String app = a.get("appPackage");
        Path r = gen.resolve(app.replace('.', '/')).resolve("R.java");
        // final is removed from the nested classes of the app's R so the thin R classes below can
        // extend them.
        String rs = Files.readString(r).replace("public static final class ", "public static class ");
        Files.writeString(r, rs);
        List<String> types = new ArrayList<>();
        Matcher m = Pattern.compile("public static class (\\w+) \\{").matcher(rs);
        while (m.find()) types.add(m.group(1));
        // aapt already wrote full R classes for the app package and the colon-separated extra
        // packages, so those are skipped.
        Set<String> own = new HashSet<>(Arrays.asList(a.get("extraPackages").split(":")));
        own.add(app);
        for (String pkg : packages.keySet()) {
            if (own.contains(pkg)) continue;
            // Each other AAR package gets an R whose nested classes extend the app's, so e.g.
            // a.b.R.string.x reaches the app's constant through inheritance.
            StringBuilder sb = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
            for (String t : types) sb.append("  public static class ").append(t).append(" extends ").append(app).append(".R.").append(t).append(" {}\n");
            Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, sb.append("}\n").toString());
        }
    }

    static void writeTestConfig() throws IOException {
        Path f = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // The manifest named is always the one from manifest=, even when res=none linked a
        // generated one.
        Files.writeString(f, "android_merged_manifest=" + base.resolve(a.get("manifest")) + "\nandroid_resource_apk="
                + build.resolve("android-res/resources.ap_") + "\nandroid_custom_package=" + a.get("appPackage") + "\n");
    }

    interface Filter { boolean keep(String name); }

    static void unzip(Path zip, Path out, Filter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || (f != null && !f.keep(e.getName()))) continue;
                Path t = out.resolve(e.getName()).normalize();
                // Entries whose normalized path leaves out, such as ../x, are skipped instead of
                // written outside it.
                if (!t.startsWith(out)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void delete(Path p) throws IOException {
        // NOFOLLOW_LINKS lets a dangling link count as existing, so it is removed too.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Files.walk does not follow links, so clearing a mirror deletes the links and not the
            // files they target; reverse order empties each folder before deleting it.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
