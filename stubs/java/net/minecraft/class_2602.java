// Stand-in for Minecraft 1.20.6 (ClientPlayPacketListener), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_2602 {
}
