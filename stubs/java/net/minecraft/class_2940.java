// Stand-in for Minecraft 1.20.6 (TrackedData), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The key of one tracked value: its number and the handler of its type. */
public record class_2940<T>(int id, class_2941<T> handler) {
}
