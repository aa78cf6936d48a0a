// Stand-in for Minecraft 1.20.6 (Recipe), written from the mod's calls; plain behaviour only.

package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/** A recipe over an inventory C. The static part is the stand-in's recipe manager. */
public interface class_1860<C extends class_1263> {
    boolean method_8115(C inventory, class_1937 world);

    class_1799 method_8116(C inventory, class_7225.class_7874 lookup);

    boolean method_8113(int width, int height);

    class_1865<?> method_8119();

    /**
     * Every recipe in data/&lt;ns&gt;/recipes/*.json on the classpath, by id, read by the serializer its
     * "type" names (files whose type has no registered serializer are skipped).
     */
    static Map<class_2960, class_1860<?>> loadAll() {
        Map<class_2960, String> files = new LinkedHashMap<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            // Recipes here come from every classpath data folder, and the first root wins a
            // duplicate id; the game instead reads data packs, where later packs override earlier
            // ones.
            Enumeration<URL> roots = loader.getResources("data");
            while (roots.hasMoreElements()) {
                for (String path : listRecipeFiles(roots.nextElement())) {
                    String[] parts = path.split("/", 4);
                    String name = parts[3].substring(0, parts[3].length() - ".json".length());
                    files.putIfAbsent(class_2960.method_43902(parts[1], name), path);
                }
            }
            Map<class_2960, class_1860<?>> recipes = new LinkedHashMap<>();
            for (Map.Entry<class_2960, String> e : files.entrySet()) {
                try (InputStream in = loader.getResourceAsStream(e.getValue());
                     Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                    class_1865<?> serializer = class_7923.field_41189.method_10223(class_2960.method_12829(json.get("type").getAsString()));
                    if (serializer != null) recipes.put(e.getKey(), serializer.read(json));
                }
            }
            return recipes;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The result of the first crafting recipe matching the grid, or the empty stack. */
    static class_1799 craft(class_8566 grid, class_1937 world) {
        class_7225.class_7874 lookup = new class_7225.class_7874() { };
        // The files are reread on every call and only special crafting recipes are tried, while
        // the game matches every crafting recipe from a manager loaded once per reload.
        for (class_1860<?> recipe : loadAll().values()) {
            if (recipe instanceof class_1852 crafting && crafting.method_8115(grid, world)) {
                return crafting.method_8116(grid, lookup);
            }
        }
        return class_1799.field_8037;
    }

    /** The "data/ns/recipes/x.json" paths under one classpath root's data folder (directory or jar). */
    private static Iterable<String> listRecipeFiles(URL dataRoot) throws IOException {
        TreeSet<String> paths = new TreeSet<>();
        if ("jar".equals(dataRoot.getProtocol())) {
            JarFile jar = ((JarURLConnection) dataRoot.openConnection()).getJarFile();
            for (Enumeration<JarEntry> en = jar.entries(); en.hasMoreElements(); ) {
                String name = en.nextElement().getName();
                // Recipes in subfolders of recipes are skipped here, though the game reads them.
                if (name.matches("data/[^/]+/recipes/[^/]+\\.json")) paths.add(name);
            }
        } else if ("file".equals(dataRoot.getProtocol())) {
            File data;
            try {
                data = new File(dataRoot.toURI());
            } catch (URISyntaxException e) {
                throw new IOException(e);
            }
            File[] namespaces = data.listFiles(File::isDirectory);
            for (File ns : namespaces == null ? new File[0] : namespaces) {
                File[] jsons = new File(ns, "recipes").listFiles((dir, n) -> n.endsWith(".json"));
                for (File f : jsons == null ? new File[0] : jsons) {
                    paths.add("data/" + ns.getName() + "/recipes/" + f.getName());
                }
            }
        }
        return paths;
    }
}
