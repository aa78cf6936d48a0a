// Stand-in for Minecraft 1.20.6 (VertexBuffer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public class class_291 {
    public void method_1353() { }
    public static void method_1354() { }
    public void method_34427(org.joml.Matrix4f arg0, org.joml.Matrix4f arg1, class_5944 arg2) { }
}
