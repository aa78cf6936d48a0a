// Stand-in for Minecraft 1.20.6 (KeyBinding), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_304 {
    public boolean method_1434() { return false; }
    public boolean method_1436() { return false; }
}
