// Stand-in for Minecraft 1.20.6 (class_1041), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1041 {
    public int method_4486() { return 0; }
    public long method_4490() { return 0; }
    public int method_4502() { return 0; }
}
