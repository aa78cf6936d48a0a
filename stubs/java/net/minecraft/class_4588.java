// Stand-in for Minecraft 1.20.6 (VertexConsumer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import org.joml.Matrix4f;

/** Takes vertices one attribute at a time; {@link #method_1344()} ends a vertex. */
public interface class_4588 {
    class_4588 method_22918(Matrix4f matrix, float x, float y, float z);

    class_4588 method_22915(float red, float green, float blue, float alpha);

    class_4588 method_22913(float u, float v);

    void method_1344();
}
