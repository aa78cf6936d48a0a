// Stand-in for Minecraft 1.20.6 (BlockRenderType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_2464 {
    field_11456;
}
