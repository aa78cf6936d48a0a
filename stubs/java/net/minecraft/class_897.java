// Stand-in for Minecraft 1.20.6 (EntityRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Renders one kind of entity; the base draws nothing. */
public abstract class class_897<T extends class_1297> {
    protected float field_4673;

    protected class_897(class_5617.class_5618 context) {
    }

    public abstract class_2960 method_3931(T entity);

    public void method_3936(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
    }
}
