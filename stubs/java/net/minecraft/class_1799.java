// Stand-in for Minecraft 1.20.6 (ItemStack), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** A count of an item with its own components (starting from the item's). Count 0 or air is empty. */
public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
        this.components = new LinkedHashMap<>(this.item == null ? Map.of() : this.item.getComponents());
    }

    private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
        this.item = item;
        this.count = count;
        this.components = new LinkedHashMap<>(components);
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.AIR : item;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.AIR || count <= 0;
    }

    public int getCount() {
        return method_7960() ? 0 : count;
    }

    public void setCount(int count) {
        if (this != field_8037) this.count = count;
    }

    public void increment(int amount) {
        setCount(count + amount);
    }

    public void method_7934(int amount) {
        setCount(count - amount);
    }

    public int getMaxCount() {
        return method_7909().getMaxCount();
    }

    /** Removes up to amount items into a new stack. */
    public class_1799 split(int amount) {
        int n = Math.min(amount, getCount());
        class_1799 part = method_46651(n);
        method_7934(n);
        return part;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count, components);
    }

    public class_1799 method_46651(int count) {
        if (method_7960()) return field_8037;
        class_1799 copy = method_7972();
        copy.setCount(count);
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        return (T) components.get(type);
    }

    /** Sets a component (null removes it); answers the previous value. The empty stack keeps none. */
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        if (this == field_8037) return null;
        return (T) (value == null ? components.remove(type) : components.put(type, value));
    }

    public Map<class_9331<?>, Object> getComponents() {
        return Collections.unmodifiableMap(components);
    }

    /** The custom name when set, otherwise the item's translated name (its block's, for a block item). */
    public class_2561 getName() {
        class_2561 custom = method_57824(class_9334.field_49631);
        if (custom != null) return custom;
        if (method_7909() instanceof class_1747 blockItem) {
            class_2960 id = class_7923.field_41175.method_10221(blockItem.getBlock());
            return class_2561.method_43471("block." + id.method_12836() + "." + id.method_12832());
        }
        class_2960 id = class_7923.field_41178.method_10221(method_7909());
        return class_2561.method_43471("item." + id.method_12836() + "." + id.method_12832());
    }

    /** Same item and same components (counts may differ). */
    public static boolean canCombine(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || Objects.equals(a.components, b.components));
    }

    @Override
    public String toString() {
        return getCount() + " " + method_7909();
    }
}
