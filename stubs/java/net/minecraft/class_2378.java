// Stand-in for Minecraft 1.20.6 (Registry), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Values stored and looked up by id, iterated in registration order. */
public interface class_2378<T> extends Iterable<T> {
    /** The id the value was registered under, or null (a defaulted registry answers its default id). */
    class_2960 method_10221(T value);

    /** The value registered under the id, or null (a defaulted registry answers its default value). */
    T method_10223(class_2960 id);

    /** The registered entries the tag lists, read from the tag's JSON files on the classpath. */
    Iterable<class_6880<T>> method_40286(class_6862<T> tag);

    /** The key of this registry. */
    class_5321<? extends class_2378<T>> getKey();

    /** Stand-in-internal: stores the value under the id (an id may be registered once). */
    void add(class_2960 id, T value);

    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        registry.add(id, entry);
        return entry;
    }

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.add(key.method_29177(), entry);
        return entry;
    }
}
