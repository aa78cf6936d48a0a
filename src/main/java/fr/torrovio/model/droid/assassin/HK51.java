/*
 * Builds and animates a client-side model for HK51DroidEntity. getTexturedModelData declares a
 * tree of named cuboids under one root "bone" on a 128 by 128 texture, and the constructor fetches
 * those same names from the baked root, so the two must stay in sync. method_2819 rewrites head,
 * leg and arm rotations before each frame. method_2828 then draws the whole tree from bone, and
 * method_2803 reuses bone's pivot and an arm's transform to place held items.
 */
package fr.torrovio.model.droid.assassin;

import fr.torrovio.droid.entity.HK51DroidEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1306;
import net.minecraft.class_3532;
import net.minecraft.class_3881;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

@Environment(EnvType.CLIENT)
public class HK51 extends class_583<HK51DroidEntity> implements class_3881 {

    /**
     * Root part; the other six fields are its direct children, so rendering or translating through
     * bone carries all of them along.
     */
    private final class_630 bone;
    private final class_630 torso;
    private final class_630 leftArm;
    private final class_630 leftLeg;
    private final class_630 rightLeg;
    private final class_630 head;
    private final class_630 rightArm;

    /**
     * Each name here must match one given in getTexturedModelData, and bone is read first because
     * the other parts are fetched from it rather than from root.
     */
    public HK51(class_630 root) {
        this.bone = root.method_32086("bone");
        this.torso = this.bone.method_32086("torso");
        this.leftArm = this.bone.method_32086("leftArm");
        this.leftLeg = this.bone.method_32086("leftLeg");
        this.rightLeg = this.bone.method_32086("rightLeg");
        this.head = this.bone.method_32086("head");
        this.rightArm = this.bone.method_32086("rightArm");
    }

    /**
     * Each method_32101 sets the texture offset for the cuboids after it, and method_32098 takes a
     * corner offset, a size and an inflation amount.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The root pivot sits at y 24, so the negative y pivots of the children place the body
        // above it; the legs pivot at y -14 and their boxes run 14 units down from there.
        class_5610 bone = modelPartData.method_32117("bone", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));

        // The twelve torso boxes are placed relative to this part's pivot at y -14.
        class_5610 torso = bone.method_32117("torso", class_5606.method_32108().method_32101(20, 29).method_32098(-1.0F, -18.0F, -0.5F, 2.0F, 16.0F, 2.0F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(1.0F, -13.0F, -1.9F, 3.0F, 7.0F, 5.0F, new class_5605(0.0F))
                .method_32101(36, 22).method_32098(2.0F, -15.0F, -1.9F, 1.0F, 2.0F, 5.0F, new class_5605(0.0F))
                .method_32101(28, 44).method_32098(-3.0F, -15.0F, -2.0F, 1.0F, 2.0F, 5.0F, new class_5605(0.0F))
                .method_32101(0, 12).method_32098(-4.0F, -13.0F, -2.0F, 3.0F, 7.0F, 5.0F, new class_5605(0.0F))
                .method_32101(0, 50).method_32098(-5.0F, -14.25F, -1.0F, 1.0F, 4.0F, 3.0F, new class_5605(0.2F))
                .method_32101(34, 53).method_32098(4.0F, -14.25F, -1.0F, 1.0F, 4.0F, 3.0F, new class_5605(0.2F))
                .method_32101(36, 14).method_32098(-1.0F, -13.0F, -1.5F, 2.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(36, 9).method_32098(-3.0F, -2.0F, -0.5F, 6.0F, 3.0F, 2.0F, new class_5605(0.0F))
                .method_32101(44, 35).method_32098(-2.5F, -3.0F, -0.5F, 5.0F, 4.0F, 2.0F, new class_5605(0.2F))
                .method_32101(32, 9).method_32098(-0.5F, -11.5F, -1.75F, 1.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(10, 24).method_32098(-0.5F, -9.0F, 0.0F, 1.0F, 2.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(0.0F, -14.0F, 0.0F));

        // The four cube_r plates are tilted 1.0036 radians, about 57.5 degrees, with the sign
        // mirrored front to back; the -0.015 inflation shrinks them so their faces do not coincide
        // with torso faces.
        torso.method_32117("cube_r1", class_5606.method_32108().method_32101(56, 0).method_32098(-1.0F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, new class_5605(-0.015F)),
                class_5603.method_32091(-2.99F, -12.1612F, -1.4834F, -1.0036F, 0.0F, 0.0F));

        torso.method_32117("cube_r2", class_5606.method_32108().method_32101(52, 54).method_32098(-1.0F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, new class_5605(-0.015F)),
                class_5603.method_32091(-2.99F, -12.1612F, 2.4834F, 1.0036F, 0.0F, 0.0F));

        torso.method_32117("cube_r3", class_5606.method_32108().method_32101(42, 54).method_32098(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, new class_5605(-0.015F)),
                class_5603.method_32091(2.99F, -12.1612F, 2.5834F, 1.0036F, 0.0F, 0.0F));

        torso.method_32117("cube_r4", class_5606.method_32108().method_32101(52, 9).method_32098(-2.0F, -3.0F, -1.0F, 3.0F, 3.0F, 2.0F, new class_5605(-0.015F)),
                class_5603.method_32091(2.99F, -12.1612F, -1.3834F, -1.0036F, 0.0F, 0.0F));

        // Each arm pairs a plain 2x7x2 box with a copy inflated by 0.2, for both the upper segment
        // and the lower one starting at y 6.
        bone.method_32117("leftArm", class_5606.method_32108().method_32101(0, 41).method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F))
                .method_32101(48, 14).method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.2F))
                .method_32101(40, 44).method_32098(-1.0F, 6.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F))
                .method_32101(48, 0).method_32098(-1.0F, 6.4F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.2F)), class_5603.method_32090(6.0F, -27.0F, 0.5F));

        // The legs mirror each other at x 3 and -3 with identical boxes and only different texture
        // offsets, so a shape change to one usually needs repeating on the other.
        class_5610 leftLeg = bone.method_32117("leftLeg", class_5606.method_32108().method_32101(16, 12).method_32098(-1.0F, 0.0F, -1.5F, 2.0F, 14.0F, 3.0F, new class_5605(0.0F))
                .method_32101(26, 12).method_32098(-1.0F, 0.0F, -1.5F, 2.0F, 14.0F, 3.0F, new class_5605(0.2F))
                .method_32101(24, 51).method_32098(-1.0F, -2.0F, -1.5F, 2.0F, 2.0F, 3.0F, new class_5605(0.0F))
                .method_32101(8, 56).method_32098(-1.0F, -2.4F, -1.5F, 2.0F, 2.0F, 3.0F, new class_5605(0.2F))
                .method_32101(34, 51).method_32098(-1.0F, 13.1494F, -3.2317F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(56, 19).method_32098(-1.0F, 11.1494F, 1.5183F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(3.0F, -14.0F, 0.5F));

        // Pitch 0.5236 radians is 30 degrees.
        leftLeg.method_32117("cube_r5", class_5606.method_32108().method_32101(48, 32).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(-0.001F)),
                class_5603.method_32091(0.0F, 14.382F, -1.366F, 0.5236F, 0.0F, 0.0F));

        class_5610 rightLeg = bone.method_32117("rightLeg", class_5606.method_32108().method_32101(0, 24).method_32098(-1.0F, 0.0F, -1.5F, 2.0F, 14.0F, 3.0F, new class_5605(0.0F))
                .method_32101(10, 29).method_32098(-1.0F, 0.0F, -1.5F, 2.0F, 14.0F, 3.0F, new class_5605(0.2F))
                .method_32101(48, 49).method_32098(-1.0F, -2.0F, -1.5F, 2.0F, 2.0F, 3.0F, new class_5605(0.0F))
                .method_32101(56, 14).method_32098(-1.0F, -2.4F, -1.5F, 2.0F, 2.0F, 3.0F, new class_5605(0.2F))
                .method_32101(26, 56).method_32098(-1.0F, 13.1494F, -3.2317F, 2.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(56, 23).method_32098(-1.0F, 11.1494F, 1.5183F, 2.0F, 3.0F, 1.0F, new class_5605(0.0F)), class_5603.method_32090(-3.0F, -14.0F, 0.5F));

        rightLeg.method_32117("cube_r6", class_5606.method_32108().method_32101(56, 5).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(-0.001F)),
                class_5603.method_32091(0.0F, 14.382F, -1.366F, 0.5236F, 0.0F, 0.0F));

        // Two copies of the same 4x5x4 box, inflated by 0.3 and 0.5, layer the head.
        class_5610 head = bone.method_32117("head", class_5606.method_32108().method_32101(32, 0).method_32098(-2.0F, -6.0F, -1.5F, 4.0F, 5.0F, 4.0F, new class_5605(0.3F))
                .method_32101(28, 35).method_32098(-2.0F, -6.0F, -1.5F, 4.0F, 5.0F, 4.0F, new class_5605(0.5F)), class_5603.method_32090(0.0F, -29.5F, 0.0F));

        head.method_32117("cube_r7", class_5606.method_32108().method_32101(30, 31).method_32098(-6.0F, -5.0F, -1.0F, 6.0F, 1.0F, 2.0F, new class_5605(-0.005F)),
                class_5603.method_32091(-3.0F, -0.9243F, -0.4924F, 2.9671F, 0.0F, 3.1416F));

        head.method_32117("cube_r8", class_5606.method_32108().method_32101(28, 29).method_32098(-6.0F, -5.0F, -1.0F, 6.0F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(18, 56).method_32098(-4.5F, -6.0F, 2.0F, 3.0F, 1.0F, 1.0F, new class_5605(0.0F))
                .method_32101(16, 0).method_32098(-4.5F, -6.0F, -3.0F, 3.0F, 7.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32091(3.0F, -1.0F, 0.0F, -0.0873F, 0.0F, 0.0F));

        bone.method_32117("rightArm", class_5606.method_32108().method_32101(48, 23).method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.2F))
                .method_32101(48, 40).method_32098(-1.0F, 6.4F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.2F))
                .method_32101(16, 47).method_32098(-1.0F, 6.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F))
                .method_32101(8, 46).method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 7.0F, 2.0F, new class_5605(0.0F)), class_5603.method_32090(-6.0F, -27.0F, 0.5F));

        // The texture size must match the bound image, or the offsets above sample the wrong
        // pixels.
        return class_5607.method_32110(modelData, 128, 128);
    }

    @Override
    public void method_2819(HK51DroidEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees to radians; the radian pitch is reused below to tilt the arms with the head.
        float headPitchRadians = headPitch * 0.017453292F;
        this.head.field_3675 = netHeadYaw * 0.017453292F;
        this.head.field_3654 = headPitchRadians;
        // Idle head roll of amplitude 0.04 that fades with walking: full at limbSwingAmount 0,
        // gone at 1.
        this.head.field_3674 = class_3532.method_15362(ageInTicks * 0.08F) * 0.04F * (1.0F - limbSwingAmount);

        // One walk wave drives all four limbs; the legs take it with opposite signs so they swing
        // out of phase.
        float legSwing = class_3532.method_15362(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.rightLeg.field_3654 = legSwing;
        this.leftLeg.field_3654 = -legSwing;

        // Raise both arms into an aiming pose while the droid has a living target
        boolean aiming = entity != null && entity.method_5968() != null && entity.method_5968().method_5805();
        if (aiming) {
            // With headPitch 30 degrees, 0.5236 radians, the right arm pitch becomes -1.5708 +
            // 0.5236 = -1.0472 and the left -1.2 + 0.2618 = -0.9382, so the left arm follows the
            // head half as much.
            this.rightArm.field_3654 = -1.5708F + headPitchRadians;
            this.rightArm.field_3675 = 0.0F;
            this.leftArm.field_3654 = -1.2F + headPitchRadians * 0.5F;
            this.leftArm.field_3675 = 0.0F;
        } else {
            // Each arm swings at 0.7 times the leg swing, opposite to the leg on its own side; yaw
            // is reset to 0 in both branches so no earlier yaw carries over.
            this.rightArm.field_3654 = -legSwing * 0.7F;
            this.rightArm.field_3675 = 0.0F;
            this.leftArm.field_3654 = legSwing * 0.7F;
            this.leftArm.field_3675 = 0.0F;
        }
    }

    public void method_2803(class_1306 arm, class_4587 matrices) {
        // Any arm value other than field_6183 selects the left arm.
        class_630 part = arm == class_1306.field_6183 ? this.rightArm : this.leftArm;
        // Dividing the bone pivot by 16 converts model units to block units before the arm's own
        // transform is applied on top.
        matrices.method_46416(this.bone.field_3657 / 16.0F, this.bone.field_3656 / 16.0F, this.bone.field_3655 / 16.0F);
        part.method_22703(matrices);
        // Fixed extra offset of 1, 3 and 0.5 model units in x, y and z from the arm's transform.
        matrices.method_46416(0.0625F, 0.1875F, 0.03125F);
    }

    /**
     * Rendering bone draws every child with the rotations last set by method_2819, passing light,
     * overlay and colour through unchanged.
     */
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        this.bone.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
    }
}
