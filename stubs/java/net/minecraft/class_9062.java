// Stand-in for Minecraft 1.20.6 (ItemActionResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_9062 {
    field_47728, field_47731;
}
