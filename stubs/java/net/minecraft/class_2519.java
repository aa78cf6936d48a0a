// Stand-in for Minecraft 1.20.6 (class_2519), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2519 implements class_2520 {
    public static class_2519 method_23256(String arg0) { return null; }
}
