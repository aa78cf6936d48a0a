// Stand-in for Minecraft 1.20.6 (VoxelShape), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_265 {
    public void method_1089(class_259.class_260 arg0) { }
    public boolean method_1110() { return false; }
}
