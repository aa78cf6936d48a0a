// Stand-in for Minecraft 1.20.6 (class_7922), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_7922<T> extends class_2378<T> {
}
