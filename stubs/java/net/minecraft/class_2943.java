// Stand-in for Minecraft 1.20.6 (TrackedDataHandlerRegistry), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2943 {
    public static class_2941 field_13313;
    public static class_2941 field_13322;
    public static class_2941 field_13323;
    public static class_2941 field_13327;
}
