// Stand-in for Minecraft 1.20.6 (class_1355), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1355 {
    public void method_6277(int arg0, class_1352 arg1) { }
}
