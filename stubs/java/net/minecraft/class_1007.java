// Stand-in for Minecraft 1.20.6 (PlayerEntityRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public void method_4218(class_742 arg0) { }
    public void method_4215(class_742 arg0, float arg1, float arg2, class_4587 arg3, class_4597 arg4, int arg5) { }
}
