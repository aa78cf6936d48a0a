// Stand-in for Minecraft 1.20.6 (HeightLimitView), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A world's range of heights (the type the sky's darkness height takes). */
public interface class_5539 {
}
