// Stand-in for Fabric Loader's reading of fabric.mod.json: the entrypoints and the mixin configs, from the classpath.

package net.fabricmc.loader.standin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record ModMetadata(JsonObject json) {
    public static ModMetadata read() {
        try (InputStream in = ClassLoader.getSystemResourceAsStream("fabric.mod.json")) {
            if (in == null) throw new IllegalStateException("fabric.mod.json is not on the classpath");
            return new ModMetadata(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public List<String> mixinConfigs() {
        return strings(json.getAsJsonArray("mixins"));
    }

    /** The class names listed under one entrypoint key ("main", "client"). */
    public List<String> entrypoints(String key) {
        JsonObject entrypoints = json.getAsJsonObject("entrypoints");
        return entrypoints == null || !entrypoints.has(key) ? List.of() : strings(entrypoints.getAsJsonArray(key));
    }

    private static List<String> strings(JsonArray array) {
        List<String> result = new ArrayList<>();
        if (array == null) return result;
        for (JsonElement element : array) {
            // Object entries keep only their config or value name. The environment and adapter
            // fields that Fabric Loader honours are ignored, so every listed mixin config and
            // entrypoint is used on both sides.
            result.add(element.isJsonObject() ? element.getAsJsonObject().get(element.getAsJsonObject().has("config") ? "config" : "value").getAsString() : element.getAsString());
        }
        return result;
    }
}
