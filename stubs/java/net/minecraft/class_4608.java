// Stand-in for Minecraft 1.20.6 (OverlayTexture), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_4608 {
    /** The packed overlay uv for "no hurt tint, no white flash". */
    public static final int field_21444 = 10 << 16;
}
