// Stand-in for Minecraft 1.20.6 (HeldItemRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Draws nothing; feature renderers only hold it. */
public class class_759 {
}
