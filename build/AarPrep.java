/*
 * Unpacks each AAR in target/aar-test.txt into target/aars and merges its class files into
 * target/classes or target/test-classes, depending on whether aar-runtime.txt also lists it. For
 * runtime AARs only, it also merges assets, patches and adds res folders as extra -S overlays, and
 * collects library packages for --extra-packages. The aapt command list starts with fixed
 * arguments and grows inside the loop. aapt runs once after the loop, and the config file is
 * written only if aapt exits with 0.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by exec-maven-plugin in generate-sources): Maven resolves AARs but puts none on a
 * class path. This unpacks each AAR that dependency:build-classpath listed, puts its classes into
 * target/classes (test-only AARs into target/test-classes), runs Debian's aapt over the app's and
 * the libraries' resources to make R and the resources apk, and writes Robolectric's config.
 * Arguments: project base dir, framework-res.apk.
 */
public class AarPrep {
    /**
     * Captures the first package="..." value in a manifest, e.g. package="com.x.lib" gives
     * com.x.lib.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]);
        Path target = base.resolve("target");
        Path unpacked = target.resolve("aars");
        Path assets = target.resolve("merged-assets");
        // The folder is created even with no assets, so the -A argument always names an existing
        // folder. App assets are copied first. AAR assets copied later replace files with the same
        // relative path.
        Files.createDirectories(assets);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        List<String> runtime = readList(target.resolve("aar-runtime.txt"));
        // -m makes package folders under -J. --auto-add-overlay lets the later -S folders add new
        // resources. aapt takes the first match from left to right among -S folders, so the app's
        // own res, listed here first, wins over library res.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[1],
                "-J", mkdirs(target.resolve("generated-sources/r")).toString(),
                "-F", target.resolve("resources.ap_").toString(), "-A", assets.toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Keeps first-seen order and drops duplicates, so each package appears once in
        // --extra-packages.
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : readList(target.resolve("aar-test.txt"))) {
            Path dir = unpacked.resolve(Path.of(aar).getFileName().toString());
            unzip(Path.of(aar), dir);
            // Exact string match, so an AAR counts as runtime only if both lists spell its path
            // the same way.
            boolean main = runtime.contains(aar);
            Path classes = mkdirs(target.resolve(main ? "classes" : "test-classes"));
            unzipIfExists(dir.resolve("classes.jar"), classes);
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> jars = Files.list(dir.resolve("libs"))) {
                    // All jars in libs go into the same classes folder, and later entries
                    // overwrite earlier ones. The cast lets a for-each body throw IOException,
                    // which a forEach lambda could not.
                    for (Path jar : (Iterable<Path>) jars::iterator) unzip(jar, classes);
                }
            }
            // Test-only AARs contribute classes only: no assets, resources or R package.
            if (!main) continue;
            if (Files.isDirectory(dir.resolve("assets"))) copyTree(dir.resolve("assets"), assets);
            Path res = dir.resolve("res");
            // A res tree that holds only empty folders is not passed to aapt.
            if (Files.isDirectory(res) && hasFiles(res)) {
                // Patches the unpacked copy in place before aapt reads it.
                fixValues(res);
                command.add("-S");
                command.add(res.toString());
            }
            Path rTxt = dir.resolve("R.txt");
            if (Files.exists(rTxt) && Files.size(rTxt) > 0) {
                // When R.txt is non-empty, AndroidManifest.xml must exist; otherwise readString
                // throws and the build stops.
                Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find()) packages.add(m.group(1));
            }
        }
        packages.remove("com.dalvilia.jotrack");
        if (!packages.isEmpty()) {
            command.add("--extra-packages");
            // Packages are joined with colons, e.g. "a.lib:b.lib".
            command.add(String.join(":", packages));
        }
        // inheritIO sends aapt's output to the build log, and waitFor blocks until aapt exits.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Writing under test-classes puts the file on the test class path as
        // com/android/tools/test_config.properties.
        Path config = mkdirs(target.resolve("test-classes/com/android/tools")).resolve("test_config.properties");
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.dalvilia.jotrack\n");
    }

    /**
     * The file holds one class-path string split on File.pathSeparator. Surrounding whitespace is
     * trimmed and blank entries dropped, so "a.aar:b.aar\n" gives [a.aar, b.aar] and an empty file
     * gives an empty list.
     */
    private static List<String> readList(Path file) throws IOException {
        List<String> list = new ArrayList<>();
        for (String entry : Files.readString(file).trim().split(File.pathSeparator)) {
            if (!entry.isBlank()) list.add(entry.trim());
        }
        return list;
    }

    /** aapt v1 refuses <id name=".."/> in values and format on android: attributes. */
    private static void fixValues(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                // Only .xml files whose immediate folder name starts with "values" (values,
                // values-v21, ...) are rewritten.
                if (!file.getParent().getFileName().toString().startsWith("values") || !file.toString().endsWith(".xml")) continue;
                String xml = Files.readString(file, StandardCharsets.UTF_8);
                // Example: <id name="x"/> becomes <item type="id" name="x"/>. Both <attr
                // format="color" name="android:c"> and <attr name="android:c" format="color">
                // become <attr name="android:c">.
                String fixed = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]+\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]+\"", "$1");
                // Unchanged files are not rewritten.
                if (!fixed.equals(xml)) Files.writeString(file, fixed, StandardCharsets.UTF_8);
            }
        }
    }

    private static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> files = Files.walk(dir)) {
            return files.anyMatch(Files::isRegularFile);
        }
    }

    private static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path dest = to.resolve(from.relativize(file).toString());
                // Files.walk yields each folder before its contents, so target folders exist
                // before files are copied into them.
                if (Files.isDirectory(file)) Files.createDirectories(dest);
                else Files.copy(file, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private static void unzipIfExists(Path zip, Path to) throws IOException {
        if (Files.exists(zip)) unzip(zip, to);
    }

    private static void unzip(Path zip, Path to) throws IOException {
        try (InputStream in = Files.newInputStream(zip); ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                // Skips signature and manifest entries under META-INF but keeps META-INF/services
                // registrations.
                if (e.getName().startsWith("META-INF/") && !e.getName().startsWith("META-INF/services/")) continue;
                Path dest = to.resolve(e.getName()).normalize();
                // After normalize, entries such as "../x" that would land outside the target
                // folder are skipped.
                if (!dest.startsWith(to)) continue;
                if (e.isDirectory()) Files.createDirectories(dest);
                else {
                    // Parent folders are created because a zip need not contain entries for its
                    // folders.
                    Files.createDirectories(dest.getParent());
                    // Copying from zin reads only the current entry's bytes.
                    Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    private static Path mkdirs(Path dir) throws IOException {
        return Files.createDirectories(dir);
    }
}
