// Stand-in for Minecraft 1.20.6 (RecipeSerializer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1865<T extends class_1860<?>> {
}
