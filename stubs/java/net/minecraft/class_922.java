// Stand-in for Minecraft 1.20.6 (LivingEntityRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Poses the model for the entity, renders it, then its features; nothing is drawn. */
public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    public class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.field_4673 = shadowRadius;
    }

    protected final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    @Override
    public M method_4038() {
        return model;
    }

    protected void method_4042(T entity, class_4587 matrices, float amount) {
    }

    @Override
    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        class_243 velocity = entity.method_18798();
        // This stub takes limb swing from horizontal speed times 4, capped at 1, and swing angle
        // from age times that, unlike Minecraft, which reads both from the entity's limb animator
        // with tickDelta.
        float limbDistance = (float) Math.min(1.0, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350) * 4.0);
        float limbAngle = entity.field_6012 * limbDistance;
        float animationProgress = entity.field_6012 + tickDelta;
        float headYaw = entity.field_6241 - entity.field_6283;
        float headPitch = entity.method_36455();
        method_4042(entity, matrices, tickDelta);
        model.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        class_4588 vertices = vertexConsumers.getBuffer(class_1921.method_23578(method_3931(entity)));
        model.method_2828(matrices, vertices, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        for (class_3887<T, M> feature : features) {
            feature.method_4199(matrices, vertexConsumers, light, entity, limbAngle, limbDistance, tickDelta, animationProgress, headYaw, headPitch);
        }
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }
}
