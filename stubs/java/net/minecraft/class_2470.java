// Stand-in for Minecraft 1.20.6 (BlockRotation), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A quarter-turn count around the vertical axis, clockwise seen from above. */
public enum class_2470 {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public class_2350 method_10503(class_2350 dir) {
        class_2350 d = dir;
        for (int i = 0; i < ordinal(); i++) d = d.rotateYClockwise();
        return d;
    }
}
