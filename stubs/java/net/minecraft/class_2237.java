// Stand-in for Minecraft 1.20.6 (BlockWithEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_2237 extends class_2248 implements class_2343 {
    public class_5558 method_31618(class_2591 arg0, class_2591 arg1, class_5558 arg2) { return null; }
}
