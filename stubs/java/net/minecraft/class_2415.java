// Stand-in for Minecraft 1.20.6 (BlockMirror), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A mirror: LEFT_RIGHT swaps north and south, FRONT_BACK swaps east and west. */
public enum class_2415 {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that mirrors the direction: a half turn when the mirror flips its axis. */
    public class_2470 method_10345(class_2350 dir) {
        class_2350.class_2351 axis = dir.method_10166();
        boolean flips = (this == LEFT_RIGHT && axis == class_2350.class_2351.field_11051)
                || (this == FRONT_BACK && axis == class_2350.class_2351.field_11048);
        return flips ? class_2470.CLOCKWISE_180 : class_2470.NONE;
    }
}
