// Stand-in for Minecraft 1.20.6 (SoundCategory), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** BLOCKS (field_15245), PLAYERS (field_15248), NEUTRAL (field_15254). */
public enum class_3419 {
    field_15245, field_15248, field_15254;
}
