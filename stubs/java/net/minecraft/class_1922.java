// Stand-in for Minecraft 1.20.6 (BlockView), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1922 {
    default class_3965 method_17742(class_3959 arg0) { return null; }
    default class_2680 method_8320(class_2338 arg0) { return null; }
}
