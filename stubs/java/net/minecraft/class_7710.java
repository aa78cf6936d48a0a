// Stand-in for Minecraft 1.20.6 (CraftingRecipeCategory), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.Locale;

public enum class_7710 {
    BUILDING, REDSTONE, EQUIPMENT, MISC;

    /** The category named in a recipe file ("building", "redstone", "equipment", "misc"); MISC when absent. */
    public static class_7710 byName(String name) {
        return name == null ? MISC : valueOf(name.toUpperCase(Locale.ROOT));
    }
}
