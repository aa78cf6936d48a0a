// Stand-in for Minecraft 1.20.6 (class_1935), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1935 {
    default class_1792 method_8389() { return null; }
}
