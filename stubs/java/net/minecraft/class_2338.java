// Stand-in for Minecraft 1.20.6 (BlockPos), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** An immutable block position (see {@link class_2339} for the mutable one). */
public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    /** The block containing the point. */
    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338(class_3532.method_15357(x), class_3532.method_15357(y), class_3532.method_15357(z));
    }

    public class_2338 method_10062() {
        return this;
    }

    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 method_10084() {
        return method_10069(0, 1, 0);
    }

    public class_2338 method_10074() {
        return method_10069(0, -1, 0);
    }

    public class_2338 method_10093(class_2350 dir) {
        return method_10069(dir.method_10148(), dir.method_10164(), dir.method_10165());
    }

    /** A copy with another y. */
    @Override
    public class_2338 method_33098(int y) {
        return new class_2338(method_10263(), y, method_10260());
    }

    /** Every position of the box between the two corners (inclusive), x fastest, then y, then z. */
    public static Iterable<class_2338> method_10097(class_2338 a, class_2338 b) {
        int x0 = Math.min(a.method_10263(), b.method_10263()), x1 = Math.max(a.method_10263(), b.method_10263());
        int y0 = Math.min(a.method_10264(), b.method_10264()), y1 = Math.max(a.method_10264(), b.method_10264());
        int z0 = Math.min(a.method_10260(), b.method_10260()), z1 = Math.max(a.method_10260(), b.method_10260());
        List<class_2338> out = new ArrayList<>();
        for (int z = z0; z <= z1; z++) {
            for (int y = y0; y <= y1; y++) {
                for (int x = x0; x <= x1; x++) {
                    out.add(new class_2338(x, y, z));
                }
            }
        }
        return out;
    }

    /** A position changed in place. */
    public static class class_2339 extends class_2338 {
        public class_2339(int x, int y, int z) {
            super(x, y, z);
        }

        public class_2338.class_2339 method_10100(int dx, int dy, int dz) {
            setXyz(method_10263() + dx, method_10264() + dy, method_10260() + dz);
            return this;
        }

        @Override
        public class_2338.class_2339 method_33098(int y) {
            setXyz(method_10263(), y, method_10260());
            return this;
        }

        @Override
        public class_2338 method_10062() {
            return new class_2338(method_10263(), method_10264(), method_10260());
        }
    }
}
