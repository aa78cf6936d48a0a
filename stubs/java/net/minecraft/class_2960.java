// Stand-in for Minecraft 1.20.6 (Identifier), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2960 {
    public static class_2960 method_12829(String arg0) { return null; }
    public static class_2960 method_43902(String arg0, String arg1) { return null; }
}
