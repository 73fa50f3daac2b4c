/*
 * The Android part of the Maven build (run by exec-maven-plugin in generate-sources, as a JDK single-file program):
 * no Gradle and no Android SDK here, so this does what the Android Gradle plugin would do for this app.
 *  1. unpacks the AARs that maven-dependency-plugin copied (classes into target/classes or target/test-classes,
 *     res into target/aar-res/<aar>), rewriting the res that Debian's aapt v1 can't read;
 *  2. compiles the framework names newer than framework-res.apk (API 29) into target/supplement.apk, read from
 *     android-all's android.R classes;
 *  3. runs aapt over src/main/res, stubs/res and the AARs' res: target/resources.ap_ and the app's R (final ids);
 *  4. writes com.lw.common.R (a full copy) and, for each library package, an R whose classes extend a non-final
 *     copy, so that all of them read one table;
 *  5. writes com/android/tools/test_config.properties for Robolectric.
 * Arguments: target dir, framework-res.apk, android-all jar.
 */
import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step below reads the shared static fields, and `main` runs the steps in a fixed order.
 * `runAapt` links against the supplement apk. `writeRCopies` reads the `R.java` that `runAapt`
 * produced. The test config points at the `resources.ap_` that `runAapt` wrote.
 */
public class AndroidBuild {
    /**
     * `APP` is the package whose `R.java` aapt writes. Both `runAapt` and `writeRCopies` look that
     * file up by this name. `LIB_BASE` holds the non-final copy that each library R extends.
     */
    static final String APP = "fenledex.hbqianze.him.waternews";
    static final String LIB_BASE = APP + ".lib";
    /**
     * `main` sets these once from its three arguments, and every later step reads them. None of
     * the static steps can run before `main` has assigned them.
     */
    static Path target, frameworkRes, androidAll;
    /**
     * This is the JVM's working directory at start. The src/main and stubs/ paths are resolved
     * against it, so the program has to be launched from the project root.
     */
    static final Path base = Paths.get("").toAbsolutePath();

    public static void main(String[] args) throws Exception {
        target = Paths.get(args[0]).toAbsolutePath();
        frameworkRes = Paths.get(args[1]);
        androidAll = Paths.get(args[2]);
        // The stamp makes AAR unpacking and macro rewriting happen once per target dir. It is
        // written last, so a run that fails midway redoes the whole step. On runs that skip this
        // block, `packages` stays empty and `writeRCopies` falls back to aar-packages.txt.
        Path stamp = target.resolve("aar-unpacked.stamp");
        if (!Files.exists(stamp)) {
            unpackAars(target.resolve("aars"), target.resolve("classes"), target.resolve("aar-res"));
            // Test AARs get no res dir, so only their jars are unpacked. Their res and manifest
            // package are ignored.
            unpackAars(target.resolve("test-aars"), target.resolve("test-classes"), null);
            // This runs after both unpacks because the macro map is gathered across all unpacked
            // res. A reference in one library can therefore take its definition from another.
            rewriteMacros(target.resolve("aar-res"));
            Files.writeString(stamp, "");
        }
        Path supplement = target.resolve("supplement.apk");
        // The supplement is built only when the file is missing. Later changes to
        // framework-res.apk or android-all are picked up only after the file is deleted.
        if (!Files.exists(supplement)) buildSupplement(supplement);
        runAapt(supplement);
        writeRCopies();
        writeTestConfig();
    }

    // ---------------------------------------------------------------- 1. AARs
    static final List<String> packages = new ArrayList<>();

    static void unpackAars(Path aars, Path classes, Path resOut) throws IOException {
        if (!Files.isDirectory(aars)) return;
        Files.createDirectories(classes);
        List<Path> list;
        // Sorting by file name makes runs repeatable. When two jars hold the same class path, the
        // jar unpacked later overwrites the earlier file.
        try (Stream<Path> s = Files.list(aars)) { list = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : list) {
            // The AAR file name without `.aar` names its res subdirectory, and `rank` later
            // matches on that name.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // `classes.jar` and any jar under `libs/` are merged into one classes dir.
                    // Entries that are not jars, res/ files or the manifest are dropped.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes);
                    } else if (resOut != null && n.startsWith("res/")) {
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Files are kept as `resOut/<aar>/res/...`, the layout that `aarResDirs`
                        // expects.
                        Path out = resOut.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        // Only XML goes through `rewrite`, decoded as UTF-8. Images and other
                        // binary res are copied byte for byte.
                        if (n.endsWith(".xml")) data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                        Files.write(out, data);
                    } else if (resOut != null && n.equals("AndroidManifest.xml")) {
                        // The first `package` attribute in the manifest text is recorded, and an
                        // AAR without one adds nothing. The list can hold duplicates; the TreeSet
                        // in `writeRCopies` removes them.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                        if (m.find()) packages.add(m.group(1));
                    }
                }
            }
        }
        // The list is saved so that later runs, which skip unpacking because the stamp exists, can
        // still write the library R classes.
        if (resOut != null) Files.write(target.resolve("aar-packages.txt"), packages);
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Signature files, the jar manifest, module-info and the multi-release copies
                // under `META-INF/versions` are skipped. Each class path therefore holds only the
                // base-version class.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith(".SF") || n.endsWith(".RSA")
                        || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
                Path out = dir.resolve(n);
                Files.createDirectories(out.getParent());
                byte[] data = z.readAllBytes();
                // Classes under `androidx/` and `android/support/` are written unchanged. Every
                // other class file passes through `jetify`.
                if (n.endsWith(".class") && !n.startsWith("androidx/") && !n.startsWith("android/support/")) data = jetify(data);
                Files.write(out, data);
            }
        }
    }

    /** Support-library names still used by some AARs (SmartRefreshLayout 2.1), and their AndroidX classes. */
    static final String[][] JETIFY = {
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /** Rewrites the class names in a class file's constant pool, as the Android build's Jetifier does. */
    static byte[] jetify(byte[] cls) throws IOException {
        // ISO-8859-1 maps each byte to one char, so the raw class bytes can be searched with no
        // decoding errors. A class that names neither prefix is returned as the same array.
        String text = new String(cls, StandardCharsets.ISO_8859_1);
        if (!text.contains("android/support/v") && !text.contains("android/support/design")) return cls;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The magic number and the minor/major version are copied unchanged.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // `constant_pool_count` is one more than the number of slots and slot 0 is unused, so the
        // loop starts at 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    // Tag 1 is a Utf8 entry. `DataInput`'s modified UTF-8 with a 2-byte length
                    // matches the class-file encoding, so `writeUTF` recomputes the length after
                    // names grow.
                    String s = in.readUTF();
                    // The pairs are applied in table order as plain substring replaces, so the
                    // specific ViewPager pair must run before the general v4/view/ prefix.
                    // `Landroid/support/v4/view/ViewPager;` becomes
                    // `Landroidx/viewpager/widget/ViewPager;`, while
                    // `android/support/v4/view/ViewCompat` becomes
                    // `androidx/core/view/ViewCompat`.
                    for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                }
                // Tags 3 and 4 are Integer and Float, each a single 4-byte value.
                case 3, 4 -> out.writeInt(in.readInt());
                // Long and Double take two pool slots, so the index also skips the next slot.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                // Class, String, MethodType, Module and Package entries hold a single 2-byte
                // index.
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                // Field, method and interface-method refs, NameAndType, Dynamic and InvokeDynamic
                // entries hold two 2-byte indexes, copied together as one int.
                case 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // A MethodHandle holds a 1-byte reference kind and a 2-byte index.
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // Any other tag stops the build, because the size of the remaining entries would
                // be unknown.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // Only Utf8 contents change and pool indexes do not. The fields, methods and attributes
        // after the pool are therefore copied byte for byte.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /** The rewrites that let aapt v1 read res compiled for aapt2. */
    static String rewrite(String path, String xml) {
        // In values files, id declarations become `<item type="id">` and percentage dimens become
        // fraction items. For example, `<dimen name="w">50%p</dimen>` is converted, but `16dp` or
        // `0.5` stays a dimen because the pattern needs a `%`.
        if (path.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Each declare-styleable block is replaced with the output of `styleable`.
            // `quoteReplacement` keeps `$` and `\` in the XML from being read as group references.
            Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(styleable(m.group())));
            m.appendTail(sb);
            xml = sb.toString();
        } else {
            // In other res such as layouts, each attribute value starting with `@id/` becomes
            // `@+id/`. The id is then created even if no values file declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    /**
     * Within one declare-styleable, an attr name seen before is deleted. An `android:` attr is cut
     * to a bare reference, so `<attr name="android:text" format="string"/>` becomes `<attr
     * name="android:text"/>`. An attr with no name stays as it was, because its text is copied by
     * the next append.
     */
    static String styleable(String block) {
        Set<String> seen = new HashSet<>();
        Matcher m = Pattern.compile("(?s)<attr\\s([^>]*?)(/>|>.*?</attr>)").matcher(block);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            Matcher n = Pattern.compile("name=\"([^\"]+)\"").matcher(m.group(1));
            if (!n.find()) continue;
            String name = n.group(1);
            String rep;
            if (!seen.add(name)) rep = "";
            else if (name.startsWith("android:")) rep = "<attr name=\"" + name + "\"/>";
            else rep = m.group();
            m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Material's <macro> values are put in place of each @macro/ reference. */
    static void rewriteMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        Map<String, String> macros = new HashMap<>();
        // Definitions from every XML go into one map, and a later file overwrites an earlier name.
        // The definitions, with their leading whitespace, are then deleted from the file.
        Pattern mp = Pattern.compile("(?s)\\s*<macro name=\"([^\"]+)\">(.*?)</macro>");
        for (Path p : xmls) {
            String s = Files.readString(p);
            if (!s.contains("<macro")) continue;
            Matcher m = mp.matcher(s);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
            Files.writeString(p, mp.matcher(s).replaceAll(""));
        }
        // With no definitions found, files that hold `@macro/` references are left untouched.
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path p : xmls) {
            String s = Files.readString(p);
            if (!s.contains("@macro/")) continue;
            // Up to five passes let macros refer to other macros. If `a` is `@macro/b` and `b` is
            // `?attr/colorPrimary`, pass one yields `@macro/b` and pass two the attr. An unknown
            // name is kept as is, so its file still holds `@macro/` after five passes.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++)
                s = ref.matcher(s).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            Files.writeString(p, s);
        }
    }

    // ---------------------------------------------------------------- 2. newer framework names
    static final Map<String, String> VALUE_TYPES = Map.of(
            "attr", "<attr name=\"%s\"/>",
            "id", "<item type=\"id\" name=\"%s\"/>",
            "style", "<style name=\"%s\" parent=\"\"/>",
            "color", "<color name=\"%s\">#ff808080</color>",
            "dimen", "<dimen name=\"%s\">0dp</dimen>",
            "string", "<string name=\"%s\">\"\"</string>",
            "integer", "<integer name=\"%s\">0</integer>",
            "bool", "<bool name=\"%s\">false</bool>",
            "drawable", "<drawable name=\"%s\">#00000000</drawable>",
            "fraction", "<item type=\"fraction\" name=\"%s\">0%%</item>");

    static void buildSupplement(Path apk) throws Exception {
        Set<String> known = new HashSet<>();
        Set<Integer> usedIds = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // Only spec lines whose flags field starts with `0x4` are read. Each such line yields a
        // known name, a used id and the type byte for its type.
        Matcher m = Pattern.compile("spec resource 0x([0-9a-f]+) android:(\\w+)/([^:\\s]+): flags=0x4").matcher(exec(true, "aapt", "dump", "resources", frameworkRes.toString()));
        while (m.find()) {
            // Dots become underscores so that keys match `android.R` field names. For example,
            // style `Theme.Material` is recorded as `style/Theme_Material`.
            known.add(m.group(2) + "/" + m.group(3).replace('.', '_'));
            usedIds.add(Integer.parseUnsignedInt(m.group(1), 16));
            // Bits 16–23 of an id are its type byte, so `0x01040003` gives `0x04`. The last id
            // seen for a type decides that type's byte.
            typeIds.put(m.group(2), (Integer.parseUnsignedInt(m.group(1), 16) >> 16) & 0xff);
        }
        StringBuilder pub = new StringBuilder(), defs = new StringBuilder();
        // android-all is loaded in its own loader over the platform loader. The `android.R`
        // classes therefore come from that jar, not from the build's classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, ClassLoader.getPlatformClassLoader())) {
            // `Map.of` has no defined iteration order, so entry order in the generated XML can
            // differ between runs.
            for (String type : VALUE_TYPES.keySet()) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, true, cl); } catch (ClassNotFoundException e) { continue; }
                for (var f : c.getFields()) {
                    // Non-int fields such as styleable arrays are skipped, and so are names that
                    // framework-res already has.
                    if (f.getType() != int.class || known.contains(type + "/" + f.getName())) continue;
                    int id = f.getInt(null);
                    // An id is kept only if it is free, its top byte is 0x01 and its type byte
                    // matches framework-res's byte for that type. Types that framework-res lacks
                    // add nothing. With strings at 0x04, `0x01040123` is kept and `0x01050123` is
                    // not.
                    if (usedIds.contains(id) || (id >>> 24) != 1 || !typeIds.containsKey(type) || ((id >> 16) & 0xff) != typeIds.get(type)) continue;
                    // Underscores turn back into dots for styles, which reverses the key mapping
                    // done for known names.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    // public.xml fixes each name to android-all's id, so aapt uses that number
                    // instead of assigning one.
                    pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    defs.append("  ").append(String.format(VALUE_TYPES.get(type), name)).append('\n');
                }
            }
        }
        Path dir = target.resolve("supplement");
        Files.createDirectories(dir.resolve("res/values"));
        // Declaring package `android` makes these names resolve as `android:type/name` when
        // `runAapt` passes the apk with `-I` beside framework-res.apk.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), "<resources>\n" + pub + "</resources>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), "<resources>\n" + defs + "</resources>\n");
        exec(false, "aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString());
    }

    // ---------------------------------------------------------------- 3. aapt
    static void runAapt(Path supplement) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        Path ap = target.resolve("resources.ap_");
        List<Path> inputs = new ArrayList<>(List.of(base.resolve("src/main/AndroidManifest.xml"), base.resolve("src/main/res"), base.resolve("stubs/res")));
        // The step is skipped when resources.ap_ and the app's `R.java` exist and nothing under
        // the manifest, src/main/res or stubs/res is newer than the ap_. AAR res and
        // supplement.apk are not compared, so changes there count only after the ap_ is removed.
        if (Files.exists(ap) && Files.exists(gen.resolve(APP.replace('.', '/') + "/R.java")) && newest(inputs) < Files.getLastModifiedTime(ap).toMillis()) return;
        Files.createDirectories(gen);
        Files.createDirectories(target.resolve("r-txt"));
        // aapt gives precedence to the first `-S` dir that has a resource. The app's res therefore
        // overrides stubs/res, which overrides AAR res in `aarResDirs` order. `--auto-add-overlay`
        // lets later dirs add resources that earlier ones lack.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
                "-M", inputs.get(0).toString(), "-I", frameworkRes.toString(), "-I", supplement.toString()));
        // `subList(1, 3)` is src/main/res and stubs/res, each passed only if it exists; index 0 is
        // the manifest given to `-M`.
        for (Path p : inputs.subList(1, 3)) if (Files.isDirectory(p)) { cmd.add("-S"); cmd.add(p.toString()); }
        for (Path p : aarResDirs()) { cmd.add("-S"); cmd.add(p.toString()); }
        // `-m` places `R.java` in package directories under `-J`, at the path that the skip check
        // and `writeRCopies` read.
        cmd.addAll(List.of("-m", "-J", gen.toString(), "--output-text-symbols", target.resolve("r-txt").toString(), "-F", ap.toString()));
        exec(false, cmd.toArray(new String[0]));
    }

    /** Libraries before the libraries they build on, as Gradle merges them: material over appcompat over core. */
    static List<Path> aarResDirs() throws IOException {
        Path res = target.resolve("aar-res");
        if (!Files.isDirectory(res)) return List.of();
        try (Stream<Path> s = Files.list(res)) {
            // A library that others build on sorts later, so it loses under aapt's first-wins
            // rule. Ties in rank sort by path.
            return s.map(p -> p.resolve("res")).filter(Files::isDirectory).sorted(Comparator
                    .comparingInt((Path p) -> rank(p.getParent().getFileName().toString())).thenComparing(Path::toString)).toList();
        }
    }

    static int rank(String aar) {
        String[] order = {"material", "appcompat", "constraintlayout", "viewpager2", "recyclerview", "coordinatorlayout", "fragment", "activity", "core"};
        // A match needs the name plus a dash. `material-1.9.0` ranks 1 and `core-ktx-1.10.1` ranks
        // 9. `viewpager-1.0.0` is not `viewpager2-`, so it falls through to the rank-20 list.
        for (int i = 0; i < order.length; i++) if (aar.startsWith(order[i] + "-")) return i + 1;
        // Unlisted AARs rank 0, which puts them first, ahead of material.
        return aar.matches("(lifecycle|savedstate|emoji2|customview|transition|drawerlayout|cardview|vectordrawable|annotation|legacy|loader|viewpager|cursoradapter|documentfile|dynamicanimation|exifinterface|interpolator|localbroadcastmanager|print|profileinstaller|startup|tracing|versionedparcelable|multidex|viewbinding|arch).*") ? 20 : 0;
    }

    /**
     * Returns the latest modification time over every file and directory under the paths. Missing
     * paths are skipped, and an empty result is 0, so any existing ap_ counts as newer.
     */
    static long newest(List<Path> paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    // ---------------------------------------------------------------- 4. R classes
    static void writeRCopies() throws IOException {
        Path gen = target.resolve("generated-sources/r");
        String r = Files.readString(gen.resolve(APP.replace('.', '/') + "/R.java"));
        // com.lw.common gets an exact copy, so its ids stay compile-time constants.
        writeJava(gen, "com.lw.common", r.replace("package " + APP + ";", "package com.lw.common;"));
        // The `LIB_BASE` copy drops `final` from the classes and int fields, so the classes can be
        // extended and the fields are not inlined. The plain text replace also catches `public
        // static final int[]`, so styleable arrays lose `final` too.
        String lib = r.replace("package " + APP + ";", "package " + LIB_BASE + ";")
                .replace("public static final class", "public static class")
                .replace("public static final int", "public static int");
        writeJava(gen, LIB_BASE, lib);
        List<String> nested = new ArrayList<>();
        // The nested type names come from aapt's output, so each library R mirrors exactly the
        // types present.
        Matcher m = Pattern.compile("public static final class (\\w+)").matcher(r);
        while (m.find()) nested.add(m.group(1));
        // This uses the packages found in this run if unpacking happened, and the saved list
        // otherwise. The TreeSet sorts the names and drops duplicates.
        Set<String> pkgs = new TreeSet<>(packages.isEmpty() && Files.exists(target.resolve("aar-packages.txt"))
                ? Files.readAllLines(target.resolve("aar-packages.txt")) : packages);
        pkgs.addAll(referencedRPackages());
        // Packages that already get an R from aapt or from this method are excluded, and so is
        // `android`.
        pkgs.removeAll(List.of(APP, "com.lw.common", "android", LIB_BASE));
        for (String p : pkgs) {
            StringBuilder sb = new StringBuilder("package " + p + ";\n\n/** Generated by build/AndroidBuild.java: the app's resource table under this library's name. */\npublic final class R {\n");
            // Each nested class extends the matching `LIB_BASE.R` class, so a read such as
            // `lib.R.string.x` reaches the one shared inherited field.
            for (String n : nested) sb.append("    public static final class ").append(n).append(" extends ").append(LIB_BASE).append(".R.").append(n).append(" {}\n");
            writeJava(gen, p, sb.append("}\n").toString());
        }
    }

    /** Packages whose R the sources name (stand-ins of libraries in stubs/ among them). */
    static Set<String> referencedRPackages() throws IOException {
        Set<String> out = new HashSet<>();
        // Matches `import a.b.R` in Java or Kotlin, with or without a semicolon. An aliased import
        // such as `import a.b.R as X` does not match, because the line must end right after R.
        Pattern p = Pattern.compile("import ([a-z][\\w.]*)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        for (Path dir : List.of(target.resolve("main-src"), base.resolve("stubs/java"))) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> s = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".kt") || x.toString().endsWith(".java"))::iterator) {
                    Matcher m = p.matcher(Files.readString(f));
                    while (m.find()) out.add(m.group(1));
                }
            }
        }
        return out;
    }

    static void writeJava(Path gen, String pkg, String src) throws IOException {
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        // The file is rewritten only when its text changes, so an unchanged `R.java` keeps its
        // modification time.
        if (!Files.exists(f) || !Files.readString(f).equals(src)) Files.writeString(f, src);
    }

    // ---------------------------------------------------------------- 5. Robolectric
    static void writeTestConfig() throws IOException {
        Path f = target.resolve("test-config/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        // All paths are absolute. The manifest is src/main's own file and the resource apk is the
        // one `runAapt` wrote.
        StringBuilder sb = new StringBuilder()
                .append("android_merged_manifest=").append(base.resolve("src/main/AndroidManifest.xml")).append('\n')
                .append("android_resource_apk=").append(target.resolve("resources.ap_")).append('\n')
                .append("android_custom_package=").append(APP).append('\n');
        if (Files.isDirectory(base.resolve("src/main/assets")))
            sb.append("android_merged_assets=").append(base.resolve("src/main/assets")).append('\n');
        Files.writeString(f, sb.toString());
    }

    static String exec(boolean capture, String... cmd) throws Exception {
        // stderr is merged into stdout. All output is read before `waitFor`, so the child cannot
        // stall on a full pipe. With `capture` true the raw text is returned for parsing.
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        Process p = pb.start();
        byte[] out = p.getInputStream().readAllBytes();
        int rc = p.waitFor();
        String s = new String(out, StandardCharsets.UTF_8);
        // Known aapt warning lines and blank lines are dropped from output that is only displayed.
        if (!capture) s = s.lines().filter(l -> !l.contains("ResourceType W") && !l.contains("Package not found for resource") && !l.isBlank())
                .collect(Collectors.joining("\n"));
        if (rc != 0) {
            // On a non-zero exit, up to 20000 chars of output are printed. The exception names the
            // first 200 chars of the command.
            System.err.println(s.length() > 20000 ? s.substring(0, 20000) : s);
            throw new IllegalStateException(String.join(" ", cmd).substring(0, Math.min(200, String.join(" ", cmd).length())) + " failed: " + rc);
        }
        // Successful output is printed, cut at 4000 chars.
        if (!capture && !s.isBlank()) System.out.println(s.length() > 4000 ? s.substring(0, 4000) : s);
        return s;
    }
}
