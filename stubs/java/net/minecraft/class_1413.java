// Stand-in for Minecraft 1.20.6 (class_1413), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1413 {
    public boolean method_6369(class_1297 arg0) { return false; }
}
