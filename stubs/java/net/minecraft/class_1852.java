// Stand-in for Minecraft 1.20.6 (SpecialCraftingRecipe), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1852 implements class_1860<class_8566> {
}
