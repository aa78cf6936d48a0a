// Stand-in for Minecraft 1.20.6 (class_2382), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_2382 {
    public int method_10260() { return 0; }
    public int method_10263() { return 0; }
    public int method_10264() { return 0; }
}
