// Stand-in for Minecraft 1.20.6 (RecipeInputInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_8566 extends class_1263 {
    default int method_17397() { return 0; }
    default int method_17398() { return 0; }
}
