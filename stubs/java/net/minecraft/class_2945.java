// Stand-in for Minecraft 1.20.6 (DataTracker), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An entity's tracked values (in the game, the ones kept in step with clients). A key must be given a default
 * by the entity's method_5693 before it is read or set.
 */
public class class_2945 {
    private static final Map<Class<?>, Integer> LAST_ID = new HashMap<>();
    private final class_1297 entity;
    private final Map<class_2940<?>, Object> values;

    private class_2945(class_1297 entity, Map<class_2940<?>, Object> values) {
        this.entity = entity;
        this.values = values;
    }

    /** A new key for this entity class, numbered after those of the class and its superclasses. */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> owner, class_2941<T> handler) {
        int id = -1;
        for (Class<?> c = owner; c != null; c = c.getSuperclass()) {
            Integer last = LAST_ID.get(c);
            if (last != null) {
                id = last;
                break;
            }
        }
        LAST_ID.put(owner, ++id);
        return new class_2940<>(id, handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException(unknown(key));
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException(unknown(key));
        values.put(key, value);
    }

    private String unknown(class_2940<?> key) {
        return "Tracked data " + key.id() + " (" + key.handler().name() + ") was not defined for " + entity.getClass().getSimpleName();
    }

    /** Collects the keys and defaults an entity declares. */
    public static class class_9222 {
        private final class_1297 entity;
        private final Map<class_2940<?>, Object> values = new LinkedHashMap<>();

        public class_9222(class_1297 entity) {
            this.entity = entity;
        }

        public <T> class_2945.class_9222 method_56912(class_2940<T> key, T value) {
            if (values.containsKey(key)) {
                throw new IllegalArgumentException("Tracked data " + key.id() + " is defined twice for " + entity.getClass().getSimpleName());
            }
            values.put(key, value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(entity, values);
        }
    }
}
