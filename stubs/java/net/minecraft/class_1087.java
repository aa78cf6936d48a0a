// Stand-in for Minecraft 1.20.6 (BakedModel), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A baked model, known only by the id it was looked up with. */
public record class_1087(class_1091 id) {
}
