// Stand-in for Minecraft 1.20.6 (DoubleBlockHalf), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_2756 {
    field_12607, field_12609;
}
