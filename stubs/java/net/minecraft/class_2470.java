// Stand-in for Minecraft 1.20.6 (BlockRotation), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_2470 {
    ;
    public class_2350 method_10503(class_2350 arg0) { return null; }
}
