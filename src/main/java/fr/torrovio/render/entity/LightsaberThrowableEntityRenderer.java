/*
 * Draws a thrown lightsaber on the client by spinning the carried item stack about the vertical
 * axis. The stack is then passed to the double-saber or single-saber renderer's thrown-drawing
 * method, chosen by item type. A null or empty stack draws nothing, but the base renderer still
 * runs.
 */
package fr.torrovio.render.entity;

import fr.torrovio.entity.LightsaberThrowableEntity;
import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.render.item.lightsaber.DoubleLightsaberRenderer;
import fr.torrovio.render.item.lightsaber.LightsaberRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

@Environment(EnvType.CLIENT)
public class LightsaberThrowableEntityRenderer extends class_897<LightsaberThrowableEntity> {

    private static final class_2960 TEXTURE = class_2960.method_43902("minecraft", "textures/misc/white.png");
    /**
     * Degrees per tick, which gives a full turn every 8 ticks.
     */
    private static final float SPIN_PER_TICK = 45.0f;

    /**
     * One renderer of each kind is built with this entity renderer and reused on every frame.
     */
    private final LightsaberRenderer lightsaberRenderer = new LightsaberRenderer();
    private final DoubleLightsaberRenderer doubleLightsaberRenderer = new DoubleLightsaberRenderer();

    public LightsaberThrowableEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(LightsaberThrowableEntity entity, float yaw, float tickDelta, class_4587 matrices,
                            class_4597 vertexConsumers, int light) {
        class_1799 stack = entity.getItemStack();
        if (stack != null && !stack.method_7960()) {
            matrices.method_22903();
            // Age plus tickDelta keeps the angle smooth between ticks; for example, age 10 with
            // delta 0.5 gives 472.5°, the same as 112.5°.
            float spin = (entity.field_6012 + tickDelta) * SPIN_PER_TICK;
            matrices.method_22907(class_7833.field_40716.rotationDegrees(spin));
            if (stack.method_7909() instanceof DoubleLightsaberItem) {
                // Both branches pass the world light and the default overlay value from
                // class_4608.
                doubleLightsaberRenderer.renderThrown(stack, matrices, vertexConsumers, light, class_4608.field_21444);
            } else {
                lightsaberRenderer.renderThrown(stack, matrices, vertexConsumers, light, class_4608.field_21444);
            }
            matrices.method_22909();
        }
        // Runs after the pop, so the base renderer does not inherit the spin.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(LightsaberThrowableEntity entity) {
        return TEXTURE;
    }
}
