// Stand-in for Minecraft 1.20.6 (EntityModel), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_583<T extends class_1297> {
    public void method_2819(class_1297 arg0, float arg1, float arg2, float arg3, float arg4, float arg5) { }
    public void method_2828(class_4587 arg0, class_4588 arg1, int arg2, int arg3, float arg4, float arg5, float arg6, float arg7) { }
}
