// Stand-in for Minecraft 1.20.6 (class_1860), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1860<C extends class_1263> {
    default boolean method_8113(int arg0, int arg1) { return false; }
    default class_1865 method_8119() { return null; }
}
