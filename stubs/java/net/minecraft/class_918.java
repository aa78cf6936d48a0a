// Stand-in for Minecraft 1.20.6 (ItemRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;

/**
 * Renders an item: an item with a built-in renderer registered by the mod goes through it;
 * any other item draws nothing.
 */
public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
                             class_4597 vertexConsumers, class_1937 world, int seed) {
        method_23179(stack, mode, false, matrices, vertexConsumers, light, overlay, null);
    }

    public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay, class_1087 model) {
        if (stack.method_7960()) return;
        BuiltinItemRendererRegistry.DynamicItemRenderer renderer = BuiltinItemRendererRegistry.INSTANCE.renderers.get(stack.method_7909());
        if (renderer == null) return;
        matrices.method_22903();
        renderer.render(stack, mode, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }
}
