// Stand-in for Minecraft 1.20.6 (Items), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1802 {
    public static class_1792 field_8469;
    public static class_1792 field_8574;
}
