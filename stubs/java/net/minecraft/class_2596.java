// Stand-in for Minecraft 1.20.6 (Packet), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A message for a listener of type T. */
public interface class_2596<T> {
}
