// Stand-in for Minecraft 1.20.6 (SpriteProvider), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_4002 {
}
