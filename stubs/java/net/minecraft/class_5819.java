// Stand-in for Minecraft 1.20.6 (Random), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Random numbers, backed by java.util.Random. */
public interface class_5819 {
    int method_43048(int bound);

    float method_43057();

    double method_43058();

    /** A number in [min, max] (both inclusive). */
    default int method_39332(int min, int max) {
        return min + method_43048(max - min + 1);
    }

    static class_5819 method_43047() {
        return new Java(new java.util.Random());
    }

    /** Stand-in-internal: the java.util.Random behind the interface. */
    final class Java implements class_5819 {
        private final java.util.Random random;

        Java(java.util.Random random) {
            this.random = random;
        }

        @Override
        public int method_43048(int bound) {
            return random.nextInt(bound);
        }

        @Override
        public float method_43057() {
            return random.nextFloat();
        }

        @Override
        public double method_43058() {
            return random.nextDouble();
        }
    }
}
