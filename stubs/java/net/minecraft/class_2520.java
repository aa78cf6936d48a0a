// Stand-in for Minecraft 1.20.6 (NbtElement), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.Arrays;

/**
 * An NBT value. Type ids: 1 byte, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound,
 * 11 int array; 99 stands for "any number" in type checks.
 */
public interface class_2520 {
    /** The type id. */
    byte method_10711();

    /** A deep copy. */
    class_2520 method_10707();

    /** The value as text: a string's own text, otherwise its SNBT form. */
    default String method_10714() {
        return toString();
    }

    /** Stand-in-internal: a number or an int array, with its type id. */
    final class Value implements class_2520 {
        final byte type;
        final Object value;

        Value(int type, Object value) {
            this.type = (byte) type;
            this.value = value;
        }

        Number number() {
            return value instanceof Number n ? n : 0;
        }

        @Override
        public byte method_10711() {
            return type;
        }

        @Override
        public class_2520 method_10707() {
            return value instanceof int[] a ? new Value(type, a.clone()) : this;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Value v) || v.type != type) return false;
            return value instanceof int[] a ? Arrays.equals(a, (int[]) v.value) : value.equals(v.value);
        }

        @Override
        public int hashCode() {
            return value instanceof int[] a ? Arrays.hashCode(a) : value.hashCode();
        }

        @Override
        public String toString() {
            switch (type) {
                case 1: return value + "b";
                case 4: return value + "L";
                case 5: return value + "f";
                case 6: return value + "d";
                case 11: return "[I;" + Arrays.toString((int[]) value).replaceAll("[\\[\\] ]", "") + "]";
                default: return String.valueOf(value);
            }
        }
    }
}
