/*
 * Loads the app's R.txt into a map keyed by type and name first, since every later step filters
 * and looks up values through it. Each AAR directory adds the R.txt symbols that the map holds,
 * merged under the package that its manifest names. Each non-empty package then becomes one R.java
 * under the output folder, with types, names and values all read from the map.
 */
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Writes the R class of every AAR package from its own R.txt, with the ids that aapt gave the linked
 * resources (the app's R.txt), as the Android Gradle plugin does. Symbols that the linked resources lack
 * (older versions of a dependency) are dropped.
 * Usage: java tools/LibraryR.java APP_R_TXT AARS_DIR OUT_DIR
 */
public class LibraryR {
    public static void main(String[] args) throws IOException {
        // Split with a limit of four, "int[] styleable Chip { 0x7f010001, 0x7f010002 }" gives
        // int[], styleable, Chip and the brace list with its spaces intact; lines of fewer parts
        // are skipped, and a repeated key keeps its last line.
        Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) app.put(p[1] + " " + p[2], new String[] {p[0], p[3]});
        }
        Pattern pkgPattern = Pattern.compile("package=\"([^\"]+)\"");
        // Sorted maps and sets keep packages, types and names in a fixed order, so repeated runs
        // write the same files.
        Map<String, TreeMap<String, TreeSet<String>>> packages = new TreeMap<>();
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[1]))) {
            for (Path aar : aars) {
                Path rTxt = aar.resolve("R.txt"), manifest = aar.resolve("AndroidManifest.xml");
                if (!Files.exists(rTxt) || !Files.exists(manifest)) continue;
                Matcher m = pkgPattern.matcher(Files.readString(manifest));
                if (!m.find()) continue;
                TreeMap<String, TreeSet<String>> types = packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
                for (String line : Files.readAllLines(rTxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length == 4 && app.containsKey(p[1] + " " + p[2])) {
                        types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
                    }
                }
            }
        }
        int written = 0;
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> pkg : packages.entrySet()) {
            // A package none of whose symbols the app holds gets no file.
            if (pkg.getValue().isEmpty()) continue;
            StringBuilder out = new StringBuilder("package " + pkg.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> type : pkg.getValue().entrySet()) {
                out.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String name : type.getValue()) {
                    String[] v = app.get(type.getKey() + " " + name);
                    // The brace list becomes "new int[] { ... }"; an int value such as 0x7f0a0001
                    // is copied as it is.
                    String value = v[0].equals("int[]") ? "new int[] " + v[1] : v[1];
                    out.append("    public static ").append(v[0]).append(' ').append(name).append(" = ").append(value).append(";\n");
                }
                out.append("  }\n");
            }
            out.append("}\n");
            Path file = Paths.get(args[2], pkg.getKey().replace('.', '/'), "R.java");
            // The app's own package is built but never written or counted.
            if (pkg.getKey().equals("com.gmail.legendaryquotesapp")) continue;
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.toString());
            written++;
        }
        System.out.println("LibraryR: " + written + " library R classes");
    }
}
