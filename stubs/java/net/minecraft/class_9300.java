// Stand-in for Minecraft 1.20.6 (UnbreakableComponent), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The stack takes no damage; showInTooltip only affects the tooltip. */
public record class_9300(boolean showInTooltip) {
}
