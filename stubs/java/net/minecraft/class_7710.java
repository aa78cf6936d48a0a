// Stand-in for Minecraft 1.20.6 (CraftingRecipeCategory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_7710 {
    ;
}
