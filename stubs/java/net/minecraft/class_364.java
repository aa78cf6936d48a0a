// Stand-in for Minecraft 1.20.6 (Element), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Something on a screen that can take a mouse click. */
public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) {
        return false;
    }
}
