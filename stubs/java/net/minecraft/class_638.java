// Stand-in for Minecraft 1.20.6 (ClientWorld), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_638 extends class_1937 {
    public Iterable method_18112() { return null; }
    public float method_23787(float arg0) { return 0; }
}
