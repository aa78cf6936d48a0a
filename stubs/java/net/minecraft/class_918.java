// Stand-in for Minecraft 1.20.6 (ItemRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_918 {
    public void method_23178(class_1799 arg0, class_811 arg1, int arg2, int arg3, class_4587 arg4, class_4597 arg5, class_1937 arg6, int arg7) { }
    public void method_23179(class_1799 arg0, class_811 arg1, boolean arg2, class_4587 arg3, class_4597 arg4, int arg5, int arg6, class_1087 arg7) { }
}
