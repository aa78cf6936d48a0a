// Stand-in for Minecraft's blaze3d (GlStateManager), written from the mod's calls; draws nothing.

package com.mojang.blaze3d.platform;

public class GlStateManager {
    public enum class_4535 {
        SRC_ALPHA
    }

    public enum class_4534 {
        ONE
    }
}
