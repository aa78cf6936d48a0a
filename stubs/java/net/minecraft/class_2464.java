// Stand-in for Minecraft 1.20.6 (BlockRenderType), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** ENTITYBLOCK_ANIMATED (field_11456: drawn by its block-entity renderer) and MODEL (the default). */
public enum class_2464 {
    field_11456, MODEL;
}
