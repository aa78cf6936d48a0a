// Stand-in for Minecraft 1.20.6 (Arm), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_1306 {
    field_6183, field_6182;
}
