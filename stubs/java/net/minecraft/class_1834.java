// Stand-in for Minecraft 1.20.6 (ToolMaterials), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_1834 implements class_1832 {
    field_22033;
}
