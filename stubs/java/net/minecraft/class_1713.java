// Stand-in for Minecraft 1.20.6 (SlotActionType), written from the stand-in's calls; plain behaviour only.

package net.minecraft;

/** PICKUP (field_7790): a plain click; QUICK_MOVE (field_7794): a shift-click. */
public enum class_1713 {
    field_7790, field_7794;
}
