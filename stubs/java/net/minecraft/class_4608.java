// Stand-in for Minecraft 1.20.6 (OverlayTexture), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_4608 {
    public static int field_21444;
}
