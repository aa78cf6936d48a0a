// Stand-in for Minecraft 1.20.6 (VoxelShape), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.List;

/** A shape kept as the list of boxes it was built from (block-local coordinates, 0..1 for a full block). */
public final class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** Calls the consumer with each box's min and max corners. */
    public void method_1089(class_259.class_260 consumer) {
        for (class_238 b : boxes) consumer.consume(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    /** Stand-in-internal: the boxes. */
    public List<class_238> getBoxes() {
        return boxes;
    }

    /** Stand-in-internal: whether the shape covers the whole unit cube. */
    public boolean isFullCube() {
        for (class_238 b : boxes) {
            if (b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1) return true;
        }
        return false;
    }

    /**
     * Stand-in-internal: where the segment from..to first enters one of the boxes placed at pos, or null.
     */
    public class_3965 raycast(class_243 from, class_243 to, class_2338 pos) {
        double best = 2;
        class_238 bestBox = null;
        for (class_238 local : boxes) {
            class_238 b = local.offset(pos);
            double t = b.enterFraction(from, to);
            if (t >= 0 && t < best) {
                best = t;
                bestBox = b;
            }
        }
        if (bestBox == null) return null;
        return new class_3965(from.method_35590(to, best), bestBox.enterSide(from, to), pos, false);
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
