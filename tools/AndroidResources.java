// Build step run by Maven (exec): unpacks the AARs onto the class path, makes the resources apk
// and R classes with Debian's aapt/aapt2, and writes Robolectric's test_config.properties.
// Run as: java -cp <android-all.jar> tools/AndroidResources.java <project dir>
import java.io.*;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidResources {
    /**
     * Package that aapt2 link builds the main R for. It is also the package of every pinned id in
     * stableIds, it is never given a library R, and it is written into the test config.
     */
    static final String APP = "com.sylador.matong";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * These packages keep an R.java under src/main/java. Their symbols are left out of the
     * generated library R classes, and stableIds pins their numbers in the linked table.
     */
    static final Set<String> KEEP_R = Set.of("androidx.recyclerview", "androidx.lifecycle.runtime");
    /**
     * main sets these once before calling any helper. Every helper resolves its paths against
     * them, so a helper called before main has set them fails.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        List<Path> libRes = new ArrayList<>();
        Map<String, Set<String>> libSymbols = new TreeMap<>();
        // aars.txt joins AAR paths with the platform path separator. An empty file gives no
        // iterations, because splitting "" would yield one empty path.
        String list = Files.readString(target.resolve("aars.txt")).trim();
        Map<String, StringBuilder> services = new TreeMap<>();
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            // Each AAR is unpacked into a folder named after its file, e.g. /repo/foo-1.2.aar goes
            // to target/aar/foo-1.2.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            unzip(Paths.get(aar), dir);
            for (Path jar : jars(dir)) copyClasses(jar, classes, services);
            // A res tree goes on to aapt2 only when it holds at least one regular file somewhere
            // beneath it.
            if (Files.isDirectory(dir.resolve("res")) && hasFiles(dir.resolve("res"))) libRes.add(dir.resolve("res"));
            Path rtxt = dir.resolve("R.txt");
            if (Files.exists(rtxt)) {
                // The library package is the first package="…" attribute found in its manifest.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !KEEP_R.contains(m.group(1)) && !m.group(1).equals(APP)) {
                    // When several AARs share a package, their symbols gather into one set.
                    // Insertion order follows R.txt, and duplicates collapse.
                    Set<String> names = libSymbols.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>());
                    for (String line : Files.readAllLines(rtxt)) {
                        // R.txt lines read "javaType type name value". The key is "type name", so
                        // "int attr foo 0x7f010000" gives "attr foo". The limit of 4 keeps
                        // styleable values that contain spaces in one piece.
                        String[] p = line.split(" ", 4);
                        if (p.length >= 3) names.add(p[1] + " " + p[2]);
                    }
                }
            }
        }
        // Services files are written only after every jar has been read, so the content gathered
        // from all jars goes out as one file per service name.
        for (Map.Entry<String, StringBuilder> e : services.entrySet()) {
            Path f = classes.resolve(e.getKey());
            Files.createDirectories(f.getParent());
            Files.writeString(f, e.getValue().toString());
        }

        Path aapt = Files.createDirectories(target.resolve("aapt"));
        Path ext = aapt.resolve("android-ext.apk");
        List<Path> allRes = new ArrayList<>(libRes);
        allRes.add(base.resolve("src/main/res"));
        // The extension apk is built once and reused while it exists. Deleting it forces a rebuild
        // after the referenced android resources change.
        if (!Files.exists(ext)) buildFrameworkExtension(allRes, ext);

        // Lowest priority first: the AARs in reverse of Maven's order, then the app.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("resources.ap_").toString(),
                "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", ext.toString(), "-I", FRAMEWORK,
                "--auto-add-overlay", "--java", target.resolve("generated-sources/r").toString(),
                "--output-text-symbols", target.resolve("R.txt").toString(), "--stable-ids", stableIds().toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            link.add("-A");
            link.add(base.resolve("src/main/assets").toString());
        }
        // Walking backwards puts the libraries in reverse order: libRes [A, B, C] yields -R C, -R
        // B, -R A, and then the app.
        for (int i = libRes.size() - 1; i >= 0; i--) {
            Path res = libRes.get(i);
            // Compiled output is cached per AAR folder name. A changed AAR with the same file name
            // keeps its old compiled zip until target/aapt is cleared.
            Path zip = aapt.resolve(res.getParent().getFileName() + ".zip");
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", withoutMacros(res).toString(), "-o", zip.toString());
            link.add("-R");
            link.add(zip.toString());
        }
        Path appZip = aapt.resolve("app.zip");
        // App resources are always recompiled. Deleting the old zip first keeps stale entries out
        // of the new one.
        Files.deleteIfExists(appZip);
        run("aapt2", "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appZip.toString());
        link.add("-R");
        link.add(appZip.toString());
        // aapt2 writes the app R.java here through --java, so the folder must exist before link
        // runs.
        Files.createDirectories(target.resolve("generated-sources/r"));
        run(link.toArray(new String[0]));
        // Must follow link, because it reads the target/R.txt that link writes through
        // --output-text-symbols.
        writeLibraryR(libSymbols);

        Path config = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // All values are absolute paths, since base is made absolute. The assets path is written
        // even when that folder does not exist.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + APP + "\n");
        // The empty marker is written last, so its presence means every step above finished
        // without throwing.
        Files.writeString(target.resolve("BUILD_READY"), "");
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (var s = Files.walk(dir)) {
            // Files.walk includes nested folders, and anyMatch stops at the first regular file.
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void unzip(Path zip, Path dir) throws IOException {
        // The marker is written only after a full extraction, so an interrupted unzip runs again
        // next time. An existing marker skips the AAR even if it has since changed.
        if (Files.exists(dir.resolve(".done"))) return;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Entries that normalise to a path outside dir are skipped. Directory entries are
                // skipped too, since each file creates its own parents.
                if (e.isDirectory() || !out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Files.writeString(dir.resolve(".done"), "");
    }

    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        // classes.jar comes first, then any jars under libs. Files.list gives those in no fixed
        // order.
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs")))
            try (var s = Files.list(dir.resolve("libs"))) {
                s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        return jars;
    }

    static void copyClasses(Path jar, Path classes, Map<String, StringBuilder> services) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                // Manifests, module-info and signature files stay out of the merged class folder.
                // For other same-named entries, REPLACE_EXISTING lets the last jar copied win.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                // Services files are gathered rather than copied, so providers listed in different
                // jars all survive in the merged file.
                if (n.startsWith("META-INF/services/")) {
                    services.computeIfAbsent(n, k -> new StringBuilder())
                            .append(new String(in.readAllBytes(), StandardCharsets.UTF_8)).append('\n');
                    continue;
                }
                Path out = classes.resolve(n);
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Debian's aapt2 (Android 10) knows no <macro>: a copy of the res folder with each macro expanded.
    static Path withoutMacros(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        // A macro body may not contain '<'. Trailing whitespace is consumed so that removing a
        // definition leaves no gap. Names are shared across every file in the tree.
        Pattern def = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> files;
        try (var s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        for (Path f : files) {
            Matcher m = def.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        if (macros.isEmpty()) return res;
        // The copy lives under target/aar-res/<aar folder>. Only .xml files are written into it.
        Path copy = target.resolve("aar-res").resolve(res.getParent().getFileName());
        for (Path f : files) {
            String text = def.matcher(Files.readString(f)).replaceAll("");
            // Up to three passes resolve macros that point at other macros. For example, a =
            // @macro/b and b = x needs two passes.
            for (int i = 0; i < 3 && text.contains("@macro/"); i++)
                text = Pattern.compile("@macro/([\\w.]+)").matcher(text).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
            Path out = copy.resolve(res.relativize(f).toString());
            Files.createDirectories(out.getParent());
            Files.writeString(out, text);
        }
        return copy;
    }

    // framework-res.apk is API 29; the AARs name newer android resources. A small package
    // "android" declares those with their SDK 35 ids (read from android-all's android.R).
    static void buildFrameworkExtension(List<Path> resDirs, Path apk) throws Exception {
        Set<String> known = new HashSet<>();
        // Each dump line names an entry as "android:type/name:". Dots become underscores to match
        // the field names in android.R.
        Matcher dump = Pattern.compile("android:(\\w+)/([\\w.]+):").matcher(output("aapt", "dump", "resources", FRAMEWORK));
        while (dump.find()) known.add(dump.group(1) + "/" + dump.group(2).replace('.', '_'));
        Set<String> wanted = new TreeSet<>();
        // The alternatives are: @android:type/name references; ?android: theme references;
        // android:x= attributes used in layouts; and name="android:x" style items. The last three
        // are all counted as attrs.
        Pattern ref = Pattern.compile("@android:(\\w+)/([\\w.]+)|\\?android:(?:attr/)?([\\w.]+)|android:(\\w+)=|name=\"android:(\\w+)\"");
        for (Path dir : resDirs) {
            if (!Files.isDirectory(dir)) continue;
            try (var s = Files.walk(dir)) {
                for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                    Matcher m = ref.matcher(Files.readString(f));
                    while (m.find()) {
                        if (m.group(1) != null) wanted.add(m.group(1) + "/" + m.group(2));
                        else wanted.add("attr/" + (m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5)));
                    }
                }
            }
        }
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        Map<String, Integer> typeByte = new HashMap<>();
        // wanted is a TreeSet, so declarations come out sorted by "type/name".
        for (String w : wanted) {
            String type = w.substring(0, w.indexOf('/')), name = w.substring(w.indexOf('/') + 1);
            if (known.contains(type + "/" + name.replace('.', '_'))) continue;
            // The id comes from android.R by reflection. Names with no such field are dropped.
            Integer id = sdkId(type, name.replace('.', '_'));
            if (id == null) continue;
            // Bits 16–23 hold the type id, e.g. 0x01010100 gives 0x01. The first id seen fixes the
            // byte for its type, and later names of that type with a different byte are dropped.
            int tb = (id >> 16) & 0xff;
            if (typeByte.computeIfAbsent(type, k -> tb) != tb) continue;
            // The values are placeholders; only the names and ids matter to the linker. Types
            // without a case here are skipped.
            String decl = switch (type) {
                case "attr" -> "<attr name=\"" + name + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
                case "color" -> "<color name=\"" + name + "\">#00000000</color>";
                case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                case "string" -> "<string name=\"" + name + "\"></string>";
                case "style" -> "<style name=\"" + name + "\"/>";
                case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                default -> null;
            };
            if (decl == null) continue;
            values.append(decl).append('\n');
            // public.xml pins each name to its SDK id. For example, id 16843008 is written as
            // 0x01010100.
            pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
        }
        Path dir = target.resolve("android-ext");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        // The result is passed to aapt2 link as an extra -I include, next to framework-res.apk.
        run("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString());
    }

    static Integer sdkId(String type, String field) {
        try {
            Field f = Class.forName("android.R$" + type).getField(field);
            // Only int fields give an id. Styleable int[] fields and missing classes or fields
            // give null.
            return f.getType() == int.class ? f.getInt(null) : null;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    // The R classes kept in the tree fix some numbers: the table must agree with them.
    static Path stableIds() throws IOException {
        StringBuilder ids = new StringBuilder();
        // A class body is read up to its first '}'. Styleable is skipped because its fields are
        // arrays.
        Pattern cls = Pattern.compile("class (\\w+) \\{([^}]*)\\}");
        Pattern field = Pattern.compile("public static int (\\w+) = (\\d+);");
        for (String pkg : KEEP_R) {
            Path r = base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java");
            Matcher c = cls.matcher(Files.readString(r));
            while (c.find()) {
                if (c.group(1).equals("styleable")) continue;
                Matcher f = field.matcher(c.group(2));
                while (f.find())
                    ids.append(String.format("%s:%s/%s = 0x%08x%n", APP, c.group(1), f.group(1), Long.parseLong(f.group(2))));
            }
        }
        Path out = target.resolve("aapt/ids.txt");
        Files.writeString(out, ids.toString());
        return out;
    }

    static void writeLibraryR(Map<String, Set<String>> libSymbols) throws IOException {
        Map<String, String> values = new HashMap<>();
        // Maps "type name" to "javaType value" from the linked table. Splitting into 4 keeps a
        // styleable's "{ … }" array together.
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
        }
        for (Map.Entry<String, Set<String>> lib : libSymbols.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : lib.getValue()) {
                String v = values.get(key);
                // Symbols that are missing from the final table are left out of the library R.
                if (v == null) continue;
                String[] k = key.split(" "), tv = v.split(" ", 2);
                // For example, key "attr foo" with value "int 0x7f010000" becomes "public static
                // final int foo = 0x7f010000;" inside class attr. The TreeMap sorts the inner
                // classes by name.
                types.computeIfAbsent(k[0], t -> new StringBuilder()).append("        public static final ")
                        .append(tv[0]).append(' ').append(k[1]).append(" = ").append(tv[1]).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                src.append("    public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("    }\n");
            // Each library R sits beside the app R under generated-sources/r, following its
            // package path.
            Path out = target.resolve("generated-sources/r/" + lib.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n").toString());
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // Tool output goes straight to the console. A non-zero exit stops the build and names the
        // failed command.
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    static String output(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // The whole output is read before waitFor, so a large dump cannot stall on a full pipe.
        // Stderr is merged into the same text.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        return out;
    }
}
