// Stand-in for Minecraft 1.20.6 (Hand), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** MAIN_HAND, OFF_HAND. */
public enum class_1268 {
    field_5808, field_5810;
}
