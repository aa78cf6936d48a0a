// Stand-in for Minecraft 1.20.6 (LivingEntityRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    public void method_4042(class_1309 arg0, class_4587 arg1, float arg2) { }
    public boolean method_4046(class_3887 arg0) { return false; }
}
