// Stand-in for Minecraft 1.20.6 (NamedScreenHandlerFactory), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** What PlayerEntity.openHandledScreen opens: a title and a way to make the handler. */
public interface class_3908 {
    class_2561 method_5476();

    /** Makes the screen handler for the player (ScreenHandlerFactory.createMenu). */
    class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player);
}
