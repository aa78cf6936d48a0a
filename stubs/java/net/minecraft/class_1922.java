// Stand-in for Minecraft 1.20.6 (BlockView), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Block states by position, and rays against their shapes. */
public interface class_1922 {
    class_2680 method_8320(class_2338 pos);

    /**
     * The first block shape the ray enters, visiting the blocks the segment crosses in order; a miss
     * answers the end point.
     */
    default class_3965 method_17742(class_3959 context) {
        // A zero-length ray still tests its starting block here; the game answers a miss at once.
        class_243 from = context.getStart();
        class_243 to = context.getEnd();
        int x = class_3532.method_15357(from.field_1352);
        int y = class_3532.method_15357(from.field_1351);
        int z = class_3532.method_15357(from.field_1350);
        double dx = to.field_1352 - from.field_1352;
        double dy = to.field_1351 - from.field_1351;
        double dz = to.field_1350 - from.field_1350;
        int sx = (int) Math.signum(dx);
        int sy = (int) Math.signum(dy);
        int sz = (int) Math.signum(dz);
        double tdx = sx == 0 ? Double.MAX_VALUE : sx / dx;
        double tdy = sy == 0 ? Double.MAX_VALUE : sy / dy;
        double tdz = sz == 0 ? Double.MAX_VALUE : sz / dz;
        double tx = sx == 0 ? Double.MAX_VALUE : tdx * (sx > 0 ? 1 - frac(from.field_1352) : frac(from.field_1352));
        double ty = sy == 0 ? Double.MAX_VALUE : tdy * (sy > 0 ? 1 - frac(from.field_1351) : frac(from.field_1351));
        double tz = sz == 0 ? Double.MAX_VALUE : tdz * (sz > 0 ? 1 - frac(from.field_1350) : frac(from.field_1350));
        while (true) {
            class_2338 pos = new class_2338(x, y, z);
            // Only the block shape is tested here; the game's raycast also tests each block's
            // fluid shape from the context and keeps the nearer hit.
            class_3965 hit = context.getBlockShape(method_8320(pos), this, pos).raycast(from, to, pos);
            if (hit != null) return hit;
            if (tx > 1 && ty > 1 && tz > 1) break;
            if (tx < ty && tx < tz) {
                x += sx;
                tx += tdx;
            } else if (ty < tz) {
                y += sy;
                ty += tdy;
            } else {
                z += sz;
                tz += tdz;
            }
        }
        class_243 d = from.method_1020(to);
        return class_3965.missed(to, nearestFacing(d), class_2338.ofFloored(to.field_1352, to.field_1351, to.field_1350));
    }

    private static double frac(double v) {
        return v - Math.floor(v);
    }

    private static class_2350 nearestFacing(class_243 v) {
        class_2350 best = class_2350.field_11043;
        double bestDot = Double.NEGATIVE_INFINITY;
        for (class_2350 d : class_2350.values()) {
            double dot = v.field_1352 * d.method_10148() + v.field_1351 * d.method_10164() + v.field_1350 * d.method_10165();
            if (dot > bestDot) {
                bestDot = dot;
                best = d;
            }
        }
        return best;
    }
}
