// Stand-in for Minecraft 1.20.6 (SpecialCraftingRecipe), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A crafting recipe whose matching and result are code, not data. */
public abstract class class_1852 implements class_1860<class_8566> {
    /** The category only sorts the recipe book, which the stand-in does not have. */
    public class_1852(class_7710 category) {
    }
}
