// Stand-in for Minecraft 1.20.6 (Inventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1263 {
    default class_1799 method_5434(int arg0, int arg1) { return null; }
    default class_1799 method_5438(int arg0) { return null; }
    default class_1799 method_5441(int arg0) { return null; }
    default void method_5447(int arg0, class_1799 arg1) { }
}
