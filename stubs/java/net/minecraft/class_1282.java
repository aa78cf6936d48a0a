// Stand-in for Minecraft 1.20.6 (DamageSource), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/** What hurt an entity: a damage type, the entity that dealt it directly and the one responsible for it. */
public class class_1282 {
    private final class_5321<Object> type;
    private final class_1297 source;
    private final class_1297 attacker;

    public class_1282(class_5321<Object> type, class_1297 source, class_1297 attacker) {
        this.type = type;
        this.source = source;
        this.attacker = attacker;
    }

    public class_1297 method_5529() {
        return attacker;
    }

    public boolean method_49708(class_5321<?> key) {
        return type.equals(key);
    }

    /** Whether the tag's data (data/<ns>/tags/damage_type/<path>.json on the class path) lists this type. */
    public boolean method_48789(class_6862<?> tag) {
        return tagValues(tag.comp_327()).contains(type.method_29177().toString());
    }

    private static Set<String> tagValues(class_2960 tag) {
        Set<String> values = new HashSet<>();
        String path = "data/" + tag.method_12836() + "/tags/damage_type/" + tag.method_12832() + ".json";
        try (InputStream in = class_1282.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return values;
            JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (JsonElement value : json.getAsJsonArray("values")) {
                String id = value.getAsString();
                values.add(id.contains(":") ? id : "minecraft:" + id);
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException("Cannot read " + path, e);
        }
        return values;
    }

    @Override
    public String toString() {
        return "DamageSource[" + type.method_29177() + (attacker != null ? " by " + attacker : "")
                + (source != null && source != attacker ? " through " + source : "") + "]";
    }
}
