// Stand-in for Minecraft 1.20.6 (class_3908), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_3908 {
    default class_2561 method_5476() { return null; }
}
