// Stand-in for Minecraft 1.20.6 (VoxelShapes), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_259 {
    private static final class_265 EMPTY = new class_265(List.of());
    private static final class_265 FULL = new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));

    public static class_265 method_1073() {
        return EMPTY;
    }

    /** Stand-in-internal: the unit cube. */
    public static class_265 fullCube() {
        return FULL;
    }

    public static class_265 method_1081(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new class_265(List.of(new class_238(x1, y1, z1, x2, y2, z2)));
    }

    /**
     * Only joins the two box lists, keeping overlaps and doubles, where the game merges the shapes
     * into one simplified shape.
     */
    public static class_265 method_1084(class_265 a, class_265 b) {
        List<class_238> boxes = new ArrayList<>(a.getBoxes());
        boxes.addAll(b.getBoxes());
        return new class_265(boxes);
    }

    public static class_265 method_17786(class_265 first, class_265... others) {
        class_265 shape = first;
        for (class_265 s : others) shape = method_1084(shape, s);
        return shape;
    }

    /** Receives one box's min and max corners. */
    public interface class_260 {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
