// Stand-in for Minecraft 1.20.6 (EntityNavigation), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1408 {
    public boolean method_6335(class_1297 arg0, double arg1) { return false; }
    public boolean method_6337(double arg0, double arg1, double arg2, double arg3) { return false; }
    public void method_6340() { }
    public void method_6354(boolean arg0) { }
    public boolean method_6357() { return false; }
}
