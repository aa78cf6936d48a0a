// Stand-in for Minecraft 1.20.6 (EntityAttributeInstance), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1324 {
    public void method_26835(class_1322 arg0) { }
    public void method_6192(double arg0) { }
    public void method_6200(java.util.UUID arg0) { }
}
