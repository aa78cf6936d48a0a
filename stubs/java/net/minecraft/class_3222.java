// Stand-in for Minecraft 1.20.6 (ServerPlayerEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3222 extends class_1657 {
    public class_3218 method_51469() { return null; }
}
