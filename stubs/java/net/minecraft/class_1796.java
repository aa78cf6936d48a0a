// Stand-in for Minecraft 1.20.6 (class_1796), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1796 {
    public boolean method_7904(class_1792 arg0) { return false; }
    public void method_7906(class_1792 arg0, int arg1) { }
}
