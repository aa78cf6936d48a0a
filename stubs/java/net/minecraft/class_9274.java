// Stand-in for Minecraft 1.20.6 (AttributeModifierSlot), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** MAINHAND (field_49217): the modifier applies while the stack is held in the main hand. */
public enum class_9274 {
    field_49217;
}
