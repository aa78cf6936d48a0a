// Stand-in for Minecraft 1.20.6 (PlayerEntityModel), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** The biped plus its outer layers (sleeves, pants, jacket). */
public class class_591<T extends class_1309> extends class_572<T> {
    /** The vanilla player layer, baked from {@link #getTexturedModelData()}. */
    public static final class_5601 PLAYER_LAYER = new class_5601(class_2960.method_43902("minecraft", "player"), "main");

    public final class_630 field_3484;
    public final class_630 field_3486;
    public final class_630 field_3482;
    public final class_630 field_3479;
    public final class_630 field_3483;

    public class_591(class_630 root) {
        super(root);
        this.field_3484 = root.method_32086("left_sleeve");
        this.field_3486 = root.method_32086("right_sleeve");
        this.field_3482 = root.method_32086("left_pants");
        this.field_3479 = root.method_32086("right_pants");
        this.field_3483 = root.method_32086("jacket");
    }

    /**
     * Minecraft's player model also copies each limb's pose onto its sleeve, pants leg and jacket
     * when posing; this stub does not override the posing, so those outer layers stay at their
     * rest pose.
     */
    @Override
    protected List<class_630> allParts() {
        List<class_630> parts = new ArrayList<>(super.allParts());
        parts.addAll(List.of(field_3484, field_3486, field_3482, field_3479, field_3483));
        return parts;
    }

    /** A 64x64 player: each outer layer copies its inner part's box and pivot, grown by 0.25. */
    public static class_5607 getTexturedModelData() {
        // Minecraft's version takes a dilation and a slim-arm flag and also adds ear and cloak
        // parts; here the arms are always four pixels wide and neither part exists.
        class_5609 data = new class_5609();
        class_5610 root = data.method_32111();
        class_5605 none = new class_5605(0.0F);
        class_5605 outer = new class_5605(0.25F);
        root.method_32117("head", box(0, 0, -4, -8, -4, 8, 8, 8, none), class_5603.method_32090(0, 0, 0));
        root.method_32117("hat", box(32, 0, -4, -8, -4, 8, 8, 8, new class_5605(0.5F)), class_5603.method_32090(0, 0, 0));
        root.method_32117("body", box(16, 16, -4, 0, -2, 8, 12, 4, none), class_5603.method_32090(0, 0, 0));
        root.method_32117("jacket", box(16, 32, -4, 0, -2, 8, 12, 4, outer), class_5603.method_32090(0, 0, 0));
        root.method_32117("right_arm", box(40, 16, -3, -2, -2, 4, 12, 4, none), class_5603.method_32090(-5, 2, 0));
        root.method_32117("right_sleeve", box(40, 32, -3, -2, -2, 4, 12, 4, outer), class_5603.method_32090(-5, 2, 0));
        root.method_32117("left_arm", box(32, 48, -1, -2, -2, 4, 12, 4, none), class_5603.method_32090(5, 2, 0));
        root.method_32117("left_sleeve", box(48, 48, -1, -2, -2, 4, 12, 4, outer), class_5603.method_32090(5, 2, 0));
        root.method_32117("right_leg", box(0, 16, -2, 0, -2, 4, 12, 4, none), class_5603.method_32090(-1.9F, 12, 0));
        root.method_32117("right_pants", box(0, 32, -2, 0, -2, 4, 12, 4, outer), class_5603.method_32090(-1.9F, 12, 0));
        root.method_32117("left_leg", box(16, 48, -2, 0, -2, 4, 12, 4, none), class_5603.method_32090(1.9F, 12, 0));
        root.method_32117("left_pants", box(0, 48, -2, 0, -2, 4, 12, 4, outer), class_5603.method_32090(1.9F, 12, 0));
        return class_5607.method_32110(data, 64, 64);
    }

    private static class_5606 box(int u, int v, float x, float y, float z, float sx, float sy, float sz, class_5605 dilation) {
        return class_5606.method_32108().method_32101(u, v).method_32098(x, y, z, sx, sy, sz, dilation);
    }
}
