/*
 * Prepares Android library archives and resources before compilation. Each .aar under
 * target/aar-files/main or test is unpacked once, guarded by a .done marker, and its jars are
 * expanded into classes or test-classes. For main archives only, the res tree is rewritten and the
 * R.txt is noted by manifest package. An extra android package is built so aapt can resolve attrs
 * framework-res lacks, then one aapt call writes R.java under generated-sources/r, target/R.txt
 * and resources.ap_. Last, the app's R.txt values are copied into one R class per library package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven before compiling: puts the AARs' classes on the class paths, rewrites
 * their resources for aapt v1, runs aapt to make R.java and the resource APK that Robolectric
 * loads, writes one R class per library package, and the Robolectric config.
 * Arguments: project dir, framework-res.apk, android-all jar.
 */
public class Resources {
    /**
     * Set at the start of main; extraAndroidPackage reads target, so it must only run after main
     * has assigned it.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = base.resolve("target");
        Path frameworkRes = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        // Keyed by the archive's file name without .aar; insertion follows the sorted archive
        // order, which becomes the order of the library -S flags.
        Map<String, Path> libRes = new LinkedHashMap<>();      // package -> rewritten res dir
        // merge keeps the first R.txt seen for a package, so a later archive declaring the same
        // manifest package adds no symbols.
        Map<String, Path> libSymbols = new LinkedHashMap<>();  // package -> R.txt
        // main runs before test; test archives only contribute classes to test-classes, never
        // resources or symbols.
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aar-files").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            // Sorted so the -S order and the first-wins merge come out the same on every run.
            try (Stream<Path> s = Files.list(dir)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
            for (Path aar : aars) {
                // E.g. foo-1.2.aar is unpacked into target/aar/foo-1.2.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = target.resolve("aar").resolve(name);
                // Only the presence of the marker decides; the archive's contents are not
                // compared, so an archive with a marker is neither unpacked nor rewritten again.
                boolean fresh = !Files.exists(out.resolve(".done"));
                if (fresh) unpackAar(aar, out, scope.equals("main") ? classes : testClasses);
                if (!scope.equals("main")) continue;
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                if (Files.isDirectory(out.resolve("res"))) {
                    // Rewriting only when fresh keeps rewriteRes from running twice over the same
                    // tree.
                    if (fresh) rewriteRes(out.resolve("res"));
                    libRes.put(name, out.resolve("res"));
                }
                // A missing manifest package, or a missing or empty R.txt, means no R class is
                // written for this archive.
                if (pkg != null && Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) {
                    libSymbols.merge(pkg, out.resolve("R.txt"), (a, b) -> a);
                }
                // Written last, so a failure above leaves the archive fresh and the next run
                // starts again from unpacking.
                if (fresh) Files.writeString(out.resolve(".done"), "");
            }
        }

        // Reused from an earlier run whenever android-extra.apk already exists.
        Path extra = extraAndroidPackage(frameworkRes, androidAll);

        Path gen = target.resolve("generated-sources").resolve("r");
        // Cleared each run so R files of libraries that are gone do not remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m places R.java in package directories under -J, and --auto-add-overlay lets later -S
        // directories add new names instead of only overriding. The app's res comes first, so
        // under aapt's leftmost-wins rule it beats every library. Both -I apks serve only to
        // resolve references.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", frameworkRes.toString(), "-I", extra.toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path res : libRes.values()) { cmd.add("-S"); cmd.add(res.toString()); }
        // Assets are passed only when the directory exists.
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // The text symbols land in target/R.txt, which the loop below reads.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", target.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // A non-zero aapt exit throws here, before any library R is written.
        run(cmd);

        // one R class per library package, holding its own symbols with the app's final values
        Map<String, String> values = new HashMap<>();
        // An R.txt line such as 'int string title V' splits into four parts and is keyed 'string
        // title'. An int[] line keeps its whole braced list in the fourth part because the split
        // is limited to four.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than four parts are ignored.
            if (p.length == 4) values.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> e : libSymbols.entrySet()) {
            String pkg = e.getKey();
            // No library R is written for the package the app's own classes import R from.
            if (pkg.equals("solsario.animalsounds")) continue;
            // TreeMap orders the nested classes by type name, so the generated file is stable.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length != 4) continue;
                // The value comes from the app's R.txt because only that aapt run's ids match
                // resources.ap_. A library symbol the app build lacks is dropped.
                String app = values.get(p[1] + " " + p[2]);
                if (app == null) continue;
                // Only the value is taken from the app line; the field type comes from the library
                // line.
                String value = app.split(" ", 4)[3];
                // An int[] value '{ A, B }' becomes 'new int[]{ A, B }'. The fields are static but
                // not final, so the Java compiler does not inline them as constants.
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                        .append(p[0].equals("int[]") ? "new int[]" + value : value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
                src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            }
            src.append("}\n");
            // E.g. package a.b goes to gen/a/b/R.java, beside aapt's own output.
            Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, src);
        }
    }

    static void unpackAar(Path aar, Path out, Path classes) throws IOException {
        deleteTree(out);
        Files.createDirectories(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                if (entry.isDirectory()) continue;
                String n = entry.getName();
                try (InputStream in = zip.getInputStream(entry)) {
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        // Every archive of a scope expands into the same directory, so a later
                        // archive overwrites a class file of the same name.
                        unzip(in.readAllBytes(), classes);
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        Path f = out.resolve(n);
                        Files.createDirectories(f.getParent());
                        Files.write(f, in.readAllBytes());
                    }
                }
            }
        }
    }

    /**
     * Expands a jar held in memory into a directory, skipping directory entries and everything
     * under META-INF.
     */
    static void unzip(byte[] jar, Path into) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                // After normalize, the startsWith check drops any entry whose name resolves
                // outside into, e.g. ../x.
                Path f = into.resolve(e.getName()).normalize();
                if (!f.startsWith(into)) continue;
                Files.createDirectories(f.getParent());
                Files.write(f, zin.readAllBytes());
            }
        }
    }

    /**
     * A plain text search that returns the first package="..." value. It gives null when the
     * manifest is missing or holds no such attribute.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** The rewrites aapt v1 needs to read newer AAR resources. */
    static void rewriteRes(Path res) throws IOException {
        // There are two passes. The first deletes -vN directories above 29 and gathers every macro
        // from the values directories. The second inlines those macros in every XML file and
        // applies fixed rewrites. All macros must be known first, because a macro used in one
        // directory may be defined in another.
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        for (Path dir : dirs) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            // E.g. values-v31 is deleted and values-v29 kept; find() judges a name by its first
            // -vN.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) { deleteTree(dir); continue; }
            if (!dir.getFileName().toString().startsWith("values")) continue;
            for (Path f : list(dir)) {
                // Files are read in sorted order, and a later definition of the same macro name
                // overwrites an earlier one.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        // The listing is taken again, so directories deleted above are not visited.
        for (Path dir : list(res)) {
            boolean values = dir.getFileName().toString().startsWith("values");
            for (Path f : list(dir)) {
                // Non-XML files such as images are left untouched.
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f, StandardCharsets.UTF_8), o = s;
                for (Map.Entry<String, String> m : macros.entrySet()) {
                    // Only uses followed by '<' (element text) or wrapped in quotes (an attribute
                    // value) are replaced. So substituting macro a leaves @macro/ab alone.
                    s = s.replace("@macro/" + m.getKey() + "<", m.getValue() + "<").replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
                }
                if (values) {
                    // Definitions are removed only after their uses have been inlined.
                    s = s.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
                    // <id name="x"/> becomes <item type="id" name="x"/>.
                    s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // Drops the format of android-namespace attrs, whether format follows or
                    // precedes name.
                    s = s.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1").replaceAll("<attr format=\"[^\"]*\" (name=\"android:[^\"]+\")", "<attr $1");
                    // Only dimens ending in % change, e.g. <dimen name="w">50%</dimen> becomes
                    // <item type="dimen" name="w">50%</item>.
                    s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                } else {
                    // Outside values, every @id reference becomes @+id, so aapt creates any id
                    // that no values file declares.
                    s = s.replace("\"@id/", "\"@+id/");
                }
                // A file is written back only when its text changed.
                if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * A tiny package named android that declares the public attrs android-all has and the API 29
     * framework-res lacks (lStar and others), each at its real id.
     */
    static Path extraAndroidPackage(Path frameworkRes, Path androidAll) throws Exception {
        // Built only when absent, so changes to either input are not picked up while the apk
        // exists.
        Path out = target.resolve("android-extra.apk");
        if (Files.exists(out)) return out;
        Set<String> known = new HashSet<>();
        // Every attr name in the framework-res dump counts as known; stderr is merged into the
        // same stream.
        Process dump = new ProcessBuilder("aapt", "dump", "resources", frameworkRes.toString()).redirectErrorStream(true).start();
        // The whole output is read before waitFor, so a large dump cannot stall on a full pipe.
        Matcher m = Pattern.compile("resource 0x([0-9a-f]{8}) android:attr/(\\w+)").matcher(new String(dump.getInputStream().readAllBytes()));
        while (m.find()) known.add(m.group(2));
        dump.waitFor();
        StringBuilder attrs = new StringBuilder(), pub = new StringBuilder();
        // A null parent keeps the build's own class path out, so android.R$attr is loaded from
        // android-all alone.
        try (java.net.URLClassLoader loader = new java.net.URLClassLoader(new java.net.URL[] {androidAll.toUri().toURL()}, null)) {
            for (java.lang.reflect.Field f : loader.loadClass("android.R$attr").getFields()) {
                int id = f.getInt(null);
                // Keeps only attrs missing from framework-res whose id has 0x0101 as its upper 16
                // bits.
                if (known.contains(f.getName()) || (id >>> 16) != 0x0101) continue;
                // One broad format lets the attr accept a value of any of these kinds.
                attrs.append("<attr name=\"").append(f.getName()).append("\" format=\"reference|color|float|dimension|string|integer|boolean\"/>\n");
                // Pins each attr to android-all's id. toHexString drops the leading zero, giving
                // 0x101 plus six digits, which is the same number.
                pub.append("<public type=\"attr\" name=\"").append(f.getName()).append("\" id=\"0x").append(Integer.toHexString(id)).append("\"/>\n");
            }
        }
        Path dir = target.resolve("android-extra");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        // The package is named android so android:attr references resolve against it through -I.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/attrs.xml"), "<resources>\n" + attrs + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", out.toString()));
        return out;
    }

    /**
     * Sorted listing; a missing path or a plain file gives an empty list, which lets rewriteRes
     * pass over loose files in res.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) { return s.sorted().collect(Collectors.toList()); }
    }

    /**
     * The child shares this process's output streams; a non-zero exit throws with the full command
     * line.
     */
    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    /**
     * Reverse path order deletes children before their parents; a missing path does nothing.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
