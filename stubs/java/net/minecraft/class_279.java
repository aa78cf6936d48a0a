// Stand-in for Minecraft 1.20.6 (PostEffectProcessor), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A full-screen shader effect, known only by the id of its definition. */
public record class_279(class_2960 id) {
}
