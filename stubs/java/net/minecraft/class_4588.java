// Stand-in for Minecraft 1.20.6 (VertexConsumer), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_4588 {
    default void method_1344() { }
    default class_4588 method_22913(float arg0, float arg1) { return null; }
    default class_4588 method_22915(float arg0, float arg1, float arg2, float arg3) { return null; }
    default class_4588 method_22918(org.joml.Matrix4f arg0, float arg1, float arg2, float arg3) { return null; }
}
