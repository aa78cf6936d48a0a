// Stand-in for Minecraft 1.20.6 (Direction), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The six directions, in id order DOWN, UP, NORTH (-z), SOUTH (+z), WEST (-x), EAST (+x). */
public enum class_2350 {
    field_11033(0, -1, 0, -1),
    field_11036(0, 1, 0, -1),
    field_11043(0, 0, -1, 2),
    field_11035(0, 0, 1, 0),
    field_11039(-1, 0, 0, 1),
    field_11034(1, 0, 0, 3);

    private final int dx;
    private final int dy;
    private final int dz;
    /** Index among the horizontals in yaw order SOUTH 0, WEST 1, NORTH 2, EAST 3; -1 for vertical. */
    private final int horizontal;

    class_2350(int dx, int dy, int dz, int horizontal) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.horizontal = horizontal;
    }

    public static class_2350 method_10143(int id) {
        return values()[Math.floorMod(id, 6)];
    }

    /** The horizontal direction with that index (SOUTH 0, WEST 1, NORTH 2, EAST 3). */
    public static class_2350 fromHorizontal(int index) {
        int i = Math.floorMod(index, 4);
        for (class_2350 d : values()) {
            if (d.horizontal == i) return d;
        }
        throw new IllegalStateException();
    }

    /** The horizontal direction a yaw (degrees) faces. */
    public static class_2350 fromRotation(double yaw) {
        return fromHorizontal(class_3532.method_15357(yaw / 90.0 + 0.5));
    }

    /** The yaw facing this direction: SOUTH 0, WEST 90, NORTH 180, EAST 270 (0 for vertical). */
    public float method_10144() {
        return (horizontal & 3) * 90.0F;
    }

    public int method_10146() {
        return ordinal();
    }

    public int method_10148() {
        return dx;
    }

    public int method_10164() {
        return dy;
    }

    public int method_10165() {
        return dz;
    }

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    public class_2382 method_10163() {
        return new class_2382(dx, dy, dz);
    }

    public class_2350.class_2351 method_10166() {
        return dx != 0 ? class_2351.field_11048 : dy != 0 ? class_2351.field_11052 : class_2351.field_11051;
    }

    /** The next horizontal direction clockwise seen from above (NORTH to EAST); vertical ones stay. */
    public class_2350 rotateYClockwise() {
        return horizontal < 0 ? this : fromHorizontal(horizontal + 1);
    }

    /** The lower-case name ("down", "up", "north", "south", "west", "east"). */
    public String asString() {
        return new String[] {"down", "up", "north", "south", "west", "east"}[ordinal()];
    }

    public enum class_2351 {
        field_11048, field_11052, field_11051;
    }
}
