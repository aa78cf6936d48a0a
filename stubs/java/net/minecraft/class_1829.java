// Stand-in for Minecraft 1.20.6 (SwordItem), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1829 extends class_1792 {
    public static class_9285 method_57394(class_1832 arg0, int arg1, float arg2) { return null; }
}
