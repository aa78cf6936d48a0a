// Stand-in for Minecraft 1.20.6 (WorldAccess), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_1936 extends class_1922 {
    /** Asks for the block's scheduledTick at pos after delay ticks (if the block is still there). */
    void method_39279(class_2338 pos, class_2248 block, int delay);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    net.minecraft.server.MinecraftServer method_8503();
}
