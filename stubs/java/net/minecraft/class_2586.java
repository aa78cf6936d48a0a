// Stand-in for Minecraft 1.20.6 (BlockEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_2586 {
    public class_2680 method_11010() { return null; }
}
