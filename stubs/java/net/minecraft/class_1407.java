// Stand-in for Minecraft 1.20.6 (BirdNavigation), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1407 extends class_1408 {
    public void method_6331(boolean arg0) { }
    public void method_6332(boolean arg0) { }
}
