// Stand-in for Minecraft 1.20.6 (SimpleInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1277 implements class_1263 {
    public void method_5489(class_1265 arg0) { }
}
