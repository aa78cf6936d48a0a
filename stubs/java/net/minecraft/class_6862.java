// Stand-in for Minecraft 1.20.6 (TagKey), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A tag's id within one registry. */
public final class class_6862<T> {
    final class_5321<? extends class_2378<T>> registry;
    public final class_2960 comp_327;

    private class_6862(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        this.registry = registry;
        this.comp_327 = id;
    }

    /**
     * Minecraft interns tag keys, so equal ids give one shared object there; this stub makes a new
     * one on each call, so compare with equals.
     */
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public class_2960 comp_327() {
        return comp_327;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_6862<?> t && registry.equals(t.registry) && comp_327.equals(t.comp_327);
    }

    @Override
    public int hashCode() {
        return 31 * registry.hashCode() + comp_327.hashCode();
    }

    @Override
    public String toString() {
        return "TagKey[" + registry.method_29177() + " / " + comp_327 + "]";
    }
}
