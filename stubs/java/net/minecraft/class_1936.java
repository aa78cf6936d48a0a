// Stand-in for Minecraft 1.20.6 (WorldAccess), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1936 extends class_1922 {
    default void method_39279(class_2338 arg0, class_2248 arg1, int arg2) { }
    default void method_8396(class_1657 arg0, class_2338 arg1, class_3414 arg2, class_3419 arg3, float arg4, float arg5) { }
    default net.minecraft.server.MinecraftServer method_8503() { return null; }
}
