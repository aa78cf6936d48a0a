// Stand-in for Minecraft 1.20.6 (EntitySpawnS2CPacket), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2604 implements class_2596<class_2602> {
}
