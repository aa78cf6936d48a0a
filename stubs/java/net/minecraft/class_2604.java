// Stand-in for Minecraft 1.20.6 (EntitySpawnS2CPacket), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Tells a client to show an entity. */
public record class_2604(class_1297 entity) implements class_2596<class_2602> {
}
