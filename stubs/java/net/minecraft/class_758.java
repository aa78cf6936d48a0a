// Stand-in for Minecraft 1.20.6 (BackgroundRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Fog; there is no fog to clear. */
public class class_758 {
    public static void method_23792() {
    }
}
