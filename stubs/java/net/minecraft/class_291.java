// Stand-in for Minecraft 1.20.6 (VertexBuffer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import org.joml.Matrix4f;

/** A buffer already on the GPU; binding and drawing do nothing. */
public class class_291 {
    public void method_1353() {
    }

    public static void method_1354() {
    }

    public void method_34427(Matrix4f viewMatrix, Matrix4f projectionMatrix, class_5944 program) {
    }
}
