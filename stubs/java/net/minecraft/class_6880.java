// Stand-in for Minecraft 1.20.6 (RegistryEntry), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A handle on a value (registered or not). */
public interface class_6880<T> {
    T comp_349();

    /** A direct entry holding the value. */
    static <T> class_6880<T> of(T value) {
        return new Direct<>(value);
    }

    /** Stand-in-internal: the plain holder behind every entry. */
    final class Direct<T> implements class_6880<T> {
        private final T value;

        Direct(T value) {
            this.value = value;
        }

        @Override
        public T comp_349() {
            return value;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Direct<?> d && java.util.Objects.equals(value, d.value);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return "Entry{" + value + "}";
        }
    }
}
