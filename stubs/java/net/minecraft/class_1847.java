// Stand-in for Minecraft 1.20.6 (Potions), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Potions are known by their id only. */
public class class_1847 {
    /** WATER. */
    public static final class_6880<class_2960> field_8991 = class_6880.of(class_2960.method_43902("minecraft", "water"));
}
