// Stand-in for Minecraft 1.20.6 (DefaultedRegistry), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A registry that answers its default value for unknown ids and its default id for unknown values. */
public interface class_7922<T> extends class_2378<T> {
}
