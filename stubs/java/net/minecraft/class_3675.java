// Stand-in for Minecraft 1.20.6 (InputUtil), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3675 {
    /** Where a key code comes from: the keyboard or a mouse button. */
    public enum class_307 {
        field_1668, MOUSE
    }
}
