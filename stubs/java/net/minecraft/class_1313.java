// Stand-in for Minecraft 1.20.6 (MovementType), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_1313 {
    field_6308;
}
