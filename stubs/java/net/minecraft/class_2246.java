// Stand-in for Minecraft 1.20.6 (Blocks), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2246 {
    public static class_2248 field_10085;
    public static class_2248 field_10124;
    public static class_2248 field_9973;
}
