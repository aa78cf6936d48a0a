// Stand-in for Minecraft 1.20.6 (Properties), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2741 {
    public static class_2753 field_12481;
    public static class_2754 field_12533;
    public static class_2746 field_12537;
}
