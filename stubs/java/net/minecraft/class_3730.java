// Stand-in for Minecraft 1.20.6 (SpawnReason), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_3730 {
    field_16462;
}
