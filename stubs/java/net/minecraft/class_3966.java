// Stand-in for Minecraft 1.20.6 (EntityHitResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_3966 extends class_239 {
    public class_1297 method_17782() { return null; }
}
