// Stand-in for Minecraft 1.20.6 (NbtCompound), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Named NBT values. Getters answer 0 / false / "" / an empty list when the key is absent or of another type. */
public class class_2487 implements class_2520 {
    final Map<String, class_2520> entries = new LinkedHashMap<>();

    public class_2487() {
    }

    public class_2520 method_10566(String key, class_2520 element) {
        return entries.put(key, element);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    /** The type id stored under the key, 0 when absent. */
    public byte method_10540(String key) {
        class_2520 e = entries.get(key);
        return e == null ? 0 : e.method_10711();
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    /** True when the key holds that type; type 99 accepts any number (byte..double). */
    public boolean method_10573(String key, int type) {
        int t = method_10540(key);
        if (t == type) return true;
        return type == 99 && t >= 1 && t <= 6;
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, new class_2520.Value(1, (byte) (value ? 1 : 0)));
    }

    public boolean method_10577(String key) {
        return number(key).byteValue() != 0;
    }

    public void method_10569(String key, int value) {
        entries.put(key, new class_2520.Value(3, value));
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public void method_10548(String key, float value) {
        entries.put(key, new class_2520.Value(5, value));
    }

    public float method_10583(String key) {
        return number(key).floatValue();
    }

    public void method_10582(String key, String value) {
        entries.put(key, class_2519.method_23256(value));
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 s ? s.method_10714() : "";
    }

    /** The list under the key when its elements have that type (or it is empty); otherwise a new empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.getHeldType() == type)) return list;
        return new class_2499();
    }

    /** The compound under the key, or an empty one when there is none. */
    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    public void method_10572(String key, List<Integer> values) {
        entries.put(key, new class_2520.Value(11, values.stream().mapToInt(Integer::intValue).toArray()));
    }

    /** The int array under the key, or an empty one when there is none. */
    public int[] method_10561(String key) {
        return entries.get(key) instanceof class_2520.Value v && v.value instanceof int[] a ? a : new int[0];
    }

    /** A UUID is kept as an int array of four. */
    public void method_25927(String key, UUID uuid) {
        long hi = uuid.getMostSignificantBits();
        long lo = uuid.getLeastSignificantBits();
        entries.put(key, new class_2520.Value(11, new int[] {(int) (hi >> 32), (int) hi, (int) (lo >> 32), (int) lo}));
    }

    public boolean method_25928(String key) {
        return entries.get(key) instanceof class_2520.Value v && v.value instanceof int[] a && a.length == 4;
    }

    public UUID method_25926(String key) {
        if (!method_25928(key)) throw new IllegalArgumentException("Expected UUID-Tag to be of type 11 with length 4: " + key);
        int[] a = (int[]) ((class_2520.Value) entries.get(key)).value;
        return new UUID((long) a[0] << 32 | (a[1] & 0xFFFFFFFFL), (long) a[2] << 32 | (a[3] & 0xFFFFFFFFL));
    }

    private Number number(String key) {
        return entries.get(key) instanceof class_2520.Value v ? v.number() : Integer.valueOf(0);
    }

    @Override
    public byte method_10711() {
        return 10;
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v.method_10707()));
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && entries.equals(c.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        entries.forEach((k, v) -> sb.append(sb.length() > 1 ? "," : "").append(k).append(':').append(v));
        return sb.append('}').toString();
    }
}
