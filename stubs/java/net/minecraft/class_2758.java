// Stand-in for Minecraft 1.20.6 (IntProperty), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2758 extends class_2769<Integer> {
    public static class_2758 method_11867(String arg0, int arg1, int arg2) { return null; }
}
