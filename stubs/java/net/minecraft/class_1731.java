// Stand-in for Minecraft 1.20.6 (CraftingResultInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1731 implements class_1263 {
}
