// Stand-in for Minecraft 1.20.6 (Language), written from the stand-in's own needs; plain behaviour only.

package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

/** The English texts of the loaded language files (assets/&lt;namespace&gt;/lang/en_us.json); a key with no text is itself. */
public final class class_2477 {
    private static final Map<String, String> TEXTS = new HashMap<>();

    private class_2477() {
    }

    /** Adds the namespace's English language file, when it has one, as the client does when its resources load. */
    public static void load(String namespace) {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json")) {
            if (in == null) return;
            JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(entry -> TEXTS.put(entry.getKey(), entry.getValue().getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String get(String key) {
        return TEXTS.getOrDefault(key, key);
    }
}
