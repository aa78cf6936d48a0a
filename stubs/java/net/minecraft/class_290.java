// Stand-in for Minecraft 1.20.6 (VertexFormats), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_290 {
    public static final class_293 field_1576 = new class_293("position_color");
    public static final class_293 field_1585 = new class_293("position_texture");
    public static final class_293 field_1575 = new class_293("position_texture_color");
}
