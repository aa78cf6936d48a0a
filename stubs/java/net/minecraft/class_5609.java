// Stand-in for Minecraft 1.20.6 (ModelData), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_5609 {
    public class_5610 method_32111() { return null; }
}
