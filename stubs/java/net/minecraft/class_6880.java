// Stand-in for Minecraft 1.20.6 (RegistryEntry), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_6880<T> {
    default Object comp_349() { return null; }
}
