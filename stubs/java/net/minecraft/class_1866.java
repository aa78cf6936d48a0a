// Stand-in for Minecraft 1.20.6 (SpecialRecipeSerializer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1866<T extends class_1860<?>> implements class_1865<T> {
}
