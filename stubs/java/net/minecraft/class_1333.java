// Stand-in for Minecraft 1.20.6 (class_1333), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1333 {
    public void method_20248(double arg0, double arg1, double arg2) { }
    public void method_6226(class_1297 arg0, float arg1, float arg2) { }
}
