// Stand-in for Minecraft 1.20.6 (SpawnGroup), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_1311 {
    field_17715, field_6294;
}
