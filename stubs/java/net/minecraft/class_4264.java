// Stand-in for Minecraft 1.20.6 (PressableWidget), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_4264 extends class_339 {
    public void method_25306() { }
}
