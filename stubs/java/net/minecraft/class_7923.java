// Stand-in for Minecraft 1.20.6 (Registries), written from the mod's calls; plain behaviour only.

package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Registries here are filled at run time and are never frozen, so adding always works, unlike the
 * game, whose registries reject new entries once frozen.
 */
public class class_7923 {
    public static final class_2378<class_3414> field_41172 = new Simple<>("sound_event", null);
    public static final class_7922<class_2248> field_41175 = new Simple<>("block", "air");
    public static final class_7922<class_1299<?>> field_41177 = new Simple<>("entity_type", "pig");
    public static final class_7922<class_1792> field_41178 = new Simple<>("item", "air");
    public static final class_2378<class_2394> field_41180 = new Simple<>("particle_type", null);
    public static final class_2378<class_2591<?>> field_41181 = new Simple<>("block_entity_type", null);
    public static final class_2378<class_3917<?>> field_41187 = new Simple<>("menu", null);
    public static final class_2378<class_1865<?>> field_41189 = new Simple<>("recipe_serializer", null);
    public static final class_2378<class_1761> field_44687 = new Simple<>("item_group", null);
    public static final class_2378<class_9331<?>> field_49658 = new Simple<>("data_component_type", null);

    static {
        bootstrap();
    }

    /** Loads the vanilla content the stand-in has, so that it is registered before any lookup. */
    private static void bootstrap() {
        Object[] vanilla = {class_2246.field_10124, class_1802.AIR, class_3417.field_14779, class_9334.field_49628, class_1299.ZOMBIE};
    }

    /** Stand-in-internal: a map-backed registry, defaulted when it has a default id. */
    static final class Simple<T> implements class_7922<T> {
        private final class_5321<? extends class_2378<T>> key;
        private final class_2960 defaultId;
        private final Map<class_2960, T> byId = new LinkedHashMap<>();
        private final Map<T, class_2960> idOf = new java.util.IdentityHashMap<>();

        Simple(String name, String defaultPath) {
            this.key = class_5321.method_29180(class_2960.method_43902("minecraft", name));
            this.defaultId = defaultPath == null ? null : class_2960.method_43902("minecraft", defaultPath);
        }

        @Override
        public void add(class_2960 id, T value) {
            if (byId.containsKey(id)) throw new IllegalStateException("Duplicate id " + id + " in registry " + key.method_29177());
            if (idOf.containsKey(value)) throw new IllegalStateException("Value registered twice in " + key.method_29177() + ": " + id);
            byId.put(id, value);
            idOf.put(value, id);
        }

        @Override
        public class_2960 method_10221(T value) {
            class_2960 id = idOf.get(value);
            return id != null ? id : defaultId;
        }

        @Override
        public T method_10223(class_2960 id) {
            T value = id == null ? null : byId.get(id);
            return value != null || defaultId == null ? value : byId.get(defaultId);
        }

        @Override
        public class_5321<? extends class_2378<T>> getKey() {
            return key;
        }

        @Override
        public Iterator<T> iterator() {
            return Collections.unmodifiableCollection(new ArrayList<>(byId.values())).iterator();
        }

        @Override
        public Iterable<class_6880<T>> method_40286(class_6862<T> tag) {
            List<class_6880<T>> out = new ArrayList<>();
            for (class_2960 id : readTag(tag.comp_327(), new LinkedHashSet<>())) {
                T value = byId.get(id);
                if (value != null) out.add(class_6880.of(value));
            }
            return out;
        }

        /** The ids a tag lists, following "#ns:tag" references; every copy on the classpath is merged. */
        private Set<class_2960> readTag(class_2960 tagId, Set<class_2960> visiting) {
            Set<class_2960> ids = new LinkedHashSet<>();
            // A cycle of tag references stops here quietly, where the game reports an error.
            if (!visiting.add(tagId)) return ids;
            String path = "data/" + tagId.method_12836() + "/tags/" + tagDirectory() + "/" + tagId.method_12832() + ".json";
            try {
                Enumeration<URL> urls = Thread.currentThread().getContextClassLoader().getResources(path);
                while (urls.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                        if (json.has("replace") && json.get("replace").getAsBoolean()) ids.clear();
                        for (JsonElement e : json.getAsJsonArray("values")) {
                            String ref = e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString();
                            if (ref.startsWith("#")) {
                                ids.addAll(readTag(class_2960.method_12829(ref.substring(1)), visiting));
                            } else {
                                ids.add(class_2960.method_12829(ref));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException("Cannot read tag " + path, e);
            }
            return ids;
        }

        /** Tag folders are plural for the classic registries ("items", "blocks", "entity_types"). */
        private String tagDirectory() {
            String p = key.method_29177().method_12832();
            return switch (p) {
                case "item", "block", "entity_type", "fluid", "game_event" -> p + "s";
                default -> p;
            };
        }
    }
}
