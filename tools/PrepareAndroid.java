/*
 * Builds the Android inputs that Maven cannot supply before compiling and testing. main reads two
 * AAR path lists, unpacks main AARs into target/classes and test-only ones into
 * target/test-classes, and collects two things from the main ones: each res folder, after
 * fixResources rewrites it, and each library package that has a non-empty R.txt. It then runs aapt
 * once over the app's res and all collected folders. It writes the Robolectric config only after
 * aapt exits with 0. aapt must run last, because its -S and --extra-packages arguments come from
 * the unpacked AARs.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build helper (Maven generate-sources): Maven puts no AAR on a class path, so this unpacks each
 * AAR's classes into target/classes (test-scope AARs into target/test-classes), gathers their
 * res/ folders, and runs Debian's aapt to make R.java and the resource package that Robolectric
 * loads through com/android/tools/test_config.properties.
 * Arguments: project dir, path of the framework-res.apk to link against.
 */
public class PrepareAndroid {
    /** Its R is the first commit's own src/main/java/androidx/cardview/R.java. */
    private static final String OWN_R_PACKAGE = "androidx.cardview";
    /**
     * Captures the first package attribute in the manifest text; package="androidx.core" gives
     * androidx.core.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        Path base = Path.of(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Set<String> mainAars = readPaths(target.resolve("aars-main.txt"));
        Set<String> testAars = readPaths(target.resolve("aars-test.txt"));
        // An AAR on both lists counts as main only, so it is unpacked once and its classes go only
        // to target/classes.
        testAars.removeAll(mainAars);

        List<String> resDirs = new ArrayList<>();
        // Keeps first-seen order and drops repeats before the names are joined with ':' for
        // --extra-packages.
        Set<String> packages = new LinkedHashSet<>();
        for (String aar : mainAars) {
            Path dir = unpackAar(Path.of(aar), target.resolve("aars"), target.resolve("classes"));
            Path res = dir.resolve("res");
            if (Files.isDirectory(res)) {
                fixResources(res);
                resDirs.add(res.toString());
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            // Only libraries with a non-empty R.txt get their own R.java; a missing manifest here
            // makes readString throw.
            if (Files.exists(dir.resolve("R.txt")) && Files.size(dir.resolve("R.txt")) > 0) {
                Matcher m = PACKAGE.matcher(Files.readString(manifest));
                if (m.find() && !m.group(1).equals(OWN_R_PACKAGE)) {
                    packages.add(m.group(1));
                }
            }
        }
        // Test-only AARs give classes alone: their res and packages never reach aapt.
        for (String aar : testAars) {
            unpackAar(Path.of(aar), target.resolve("aars"), target.resolve("test-classes"));
        }

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path apk = target.resolve("resources.ap_");
        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m writes R.java into package folders under -J; the app's own res is the first -S, so on
        // a clash aapt keeps the app's value over a library's.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", base.resolve("src/main/res").toString()));
        for (String res : resDirs) {
            cmd.add("-S");
            cmd.add(res);
        }
        cmd.addAll(Arrays.asList("-I", args[1], "--extra-packages", String.join(":", packages),
                "-J", rDir.toString(), "-F", apk.toString()));
        // inheritIO sends aapt's output to the build log; a non-zero exit throws, so no config is
        // written.
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Sits under test-classes, so the file is on the test class path at the name Robolectric
        // reads.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=com.valrato.intake.water.reminder\n");
    }

    /**
     * Trims, splits on the platform path separator (':' on Linux), and keeps only .aar entries in
     * order; "a.jar:b.aar:b.aar" gives {b.aar}, and a missing file gives an empty set.
     */
    private static Set<String> readPaths(Path file) throws IOException {
        Set<String> paths = new LinkedHashSet<>();
        if (Files.exists(file)) {
            for (String p : Files.readString(file).trim().split(java.io.File.pathSeparator)) {
                if (p.endsWith(".aar")) {
                    paths.add(p);
                }
            }
        }
        return paths;
    }

    /** Unzips the AAR beside the others, and its classes.jar and libs/*.jar into classesDir. */
    private static Path unpackAar(Path aar, Path aarsDir, Path classesDir) throws IOException {
        Path dir = aarsDir.resolve(aar.getFileName().toString().replace(".aar", ""));
        unzip(Files.newInputStream(aar), dir);
        List<Path> jars = new ArrayList<>();
        // Listed even when absent, since the exists check below skips an AAR without classes.jar.
        jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        // All jars unzip into the same classesDir, so a later jar overwrites an earlier class at
        // the same path.
        for (Path jar : jars) {
            if (Files.exists(jar)) {
                unzip(Files.newInputStream(jar), classesDir);
            }
        }
        return dir;
    }

    private static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Skips entries that normalize outside dir (such as "../x") and directory entries,
                // whose folders come from createDirectories. META-INF/ files are skipped as well.
                if (!out.startsWith(dir) || e.isDirectory() || e.getName().startsWith("META-INF/")) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes from the zip stream.
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites the aapt2-only syntax that aapt v1 rejects, in the unpacked copies only. */
    private static void fixResources(Path res) throws IOException {
        try (Stream<Path> files = Files.walk(res)) {
            // The cast lets a for-each loop, whose body may throw IOException, walk the stream.
            for (Path f : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // Rewrites <id name="a"/> as <item type="id" name="a"/>, and drops format from
                // android: attrs whichever side of name it stands.
                String fixed = text
                        .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                        .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                        .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                // Only in folders such as layout or layout-v21: turning @id/x into @+id/x lets
                // aapt create an id that no values file declares.
                if (f.getParent().getFileName().toString().startsWith("layout")) {
                    fixed = fixed.replace("\"@id/", "\"@+id/");
                }
                // Untouched files are not rewritten.
                if (!fixed.equals(text)) {
                    Files.writeString(f, fixed, StandardCharsets.UTF_8);
                }
            }
        }
    }
}
