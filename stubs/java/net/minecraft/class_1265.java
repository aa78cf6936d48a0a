// Stand-in for Minecraft 1.20.6 (InventoryChangedListener), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1265 {
    void onInventoryChanged(class_1263 sender);
}
