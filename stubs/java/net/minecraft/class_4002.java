// Stand-in for Minecraft 1.20.6 (SpriteProvider), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The sprites of a particle type; the stand-in has no sprites. */
public interface class_4002 {
}
