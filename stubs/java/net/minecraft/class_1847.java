// Stand-in for Minecraft 1.20.6 (Potions), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1847 {
    public static class_6880 field_8991;
}
