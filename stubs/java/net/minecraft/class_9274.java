// Stand-in for Minecraft 1.20.6 (AttributeModifierSlot), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_9274 {
    field_49217;
}
