// Stand-in for Minecraft 1.20.6 (PassiveEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_1296 extends class_1308 {
    public class_1296 method_5613(class_3218 arg0, class_1296 arg1) { return null; }
}
