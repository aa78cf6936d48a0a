// Stand-in for Minecraft 1.20.6 (BlockMirror), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_2415 {
    ;
    public class_2470 method_10345(class_2350 arg0) { return null; }
}
