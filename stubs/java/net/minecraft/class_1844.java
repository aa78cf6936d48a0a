// Stand-in for Minecraft 1.20.6 (PotionContentsComponent), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The potion held by a potion stack (see {@link class_1847}). */
public record class_1844(class_6880<?> potion) {
}
