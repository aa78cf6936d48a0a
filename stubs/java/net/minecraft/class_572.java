// Stand-in for Minecraft 1.20.6 (BipedEntityModel), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.List;

/** Head, hat, body, two arms and two legs; setAngles turns the head and swings the limbs. */
public class class_572<T extends class_1309> extends class_583<T> implements class_3881 {
    public final class_630 field_3398;
    public final class_630 field_3394;
    public final class_630 field_3391;
    public final class_630 field_3401;
    public final class_630 field_27433;
    public final class_630 field_3392;
    public final class_630 field_3397;
    private final float[][] restPivots;

    public class_572(class_630 root) {
        this.field_3398 = root.method_32086("head");
        this.field_3394 = root.method_32086("hat");
        this.field_3391 = root.method_32086("body");
        this.field_3401 = root.method_32086("right_arm");
        this.field_27433 = root.method_32086("left_arm");
        this.field_3392 = root.method_32086("right_leg");
        this.field_3397 = root.method_32086("left_leg");
        List<class_630> parts = poseParts();
        this.restPivots = new float[parts.size()][];
        for (int i = 0; i < parts.size(); i++) {
            class_630 p = parts.get(i);
            restPivots[i] = new float[] {p.field_3657, p.field_3656, p.field_3655};
        }
    }

    private List<class_630> poseParts() {
        return List.of(field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397);
    }

    protected List<class_630> allParts() {
        return poseParts();
    }

    @Override
    public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        method_17087(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
    }

    /** Resets every part to its rest pivot, then poses head (degrees in) and limbs (walk cycle). */
    public void method_17087(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) {
        List<class_630> parts = poseParts();
        for (int i = 0; i < parts.size(); i++) {
            class_630 p = parts.get(i);
            p.field_3657 = restPivots[i][0];
            p.field_3656 = restPivots[i][1];
            p.field_3655 = restPivots[i][2];
            p.field_3654 = 0.0F;
            p.field_3675 = 0.0F;
            p.field_3674 = 0.0F;
        }
        field_3398.field_3675 = headYaw * ((float) Math.PI / 180.0F);
        field_3398.field_3654 = headPitch * ((float) Math.PI / 180.0F);
        field_3394.field_3675 = field_3398.field_3675;
        field_3394.field_3654 = field_3398.field_3654;
        float swing = (float) Math.cos(limbAngle * 0.6662F) * limbDistance;
        field_3401.field_3654 = -swing;
        field_27433.field_3654 = swing;
        field_3392.field_3654 = swing * 1.4F;
        field_3397.field_3654 = -swing * 1.4F;
    }

    public void method_2805(boolean visible) {
        for (class_630 part : allParts()) part.field_3665 = visible;
    }

    /**
     * Minecraft draws the head and body parts' cuboids here; in this stub each part is only walked
     * and posed on the stack.
     */
    @Override
    public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, float red, float green, float blue, float alpha) {
        for (class_630 part : allParts()) part.method_22699(matrices, vertices, light, overlay, red, green, blue, alpha);
    }

    @Override
    public void method_2803(class_1306 arm, class_4587 matrices) {
        (arm == class_1306.field_6182 ? field_27433 : field_3401).method_22703(matrices);
    }
}
