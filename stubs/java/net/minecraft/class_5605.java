// Stand-in for Minecraft 1.20.6 (Dilation), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** How far a cuboid grows on every side. */
public class class_5605 {
    public final float radius;

    public class_5605(float radius) {
        this.radius = radius;
    }
}
