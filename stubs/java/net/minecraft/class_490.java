// Stand-in for Minecraft 1.20.6 (InventoryScreen), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_490 extends class_465<class_1703> {
    public static void method_48472(class_332 arg0, float arg1, float arg2, float arg3, org.joml.Vector3f arg4, org.joml.Quaternionf arg5, org.joml.Quaternionf arg6, class_1309 arg7) { }
}
