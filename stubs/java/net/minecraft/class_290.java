// Stand-in for Minecraft 1.20.6 (VertexFormats), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_290 {
    public static class_293 field_1575;
    public static class_293 field_1576;
    public static class_293 field_1585;
}
