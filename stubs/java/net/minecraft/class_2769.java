// Stand-in for Minecraft 1.20.6 (Property), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.List;

/** A named block-state property with its allowed values (the first is the default). */
public abstract class class_2769<T extends Comparable<T>> {
    private final String name;
    private final Class<T> type;
    private final List<T> values;

    protected class_2769(String name, Class<T> type, List<T> values) {
        this.name = name;
        this.type = type;
        this.values = List.copyOf(values);
    }

    public String getName() {
        return name;
    }

    public Class<T> getType() {
        return type;
    }

    public List<T> getValues() {
        return values;
    }

    /** The value as written in a state's text form. */
    public String name(T value) {
        return String.valueOf(value).toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public String toString() {
        return name;
    }
}
