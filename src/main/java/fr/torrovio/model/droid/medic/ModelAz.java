/*
 * Client-side animated model for the droid entity: a static factory builds the part tree and its
 * texture layout, the constructor looks up the animated parts from the baked root, and each frame
 * the angle-setting method poses them. Posing clamps the walk amount to 0..1 and blends two poses.
 * At rest the body bobs on a sine of entity age and the head runs a random idle turn sequence;
 * while moving, the bob and head yaw fade out as the body pitches by a lean angle. The idle
 * sequence lives in a per-entity HeadState kept in a weak map and is advanced by the age
 * difference between calls. Rendering draws the body part, under which every other part hangs.
 */
package fr.torrovio.model.droid.medic;

import fr.torrovio.droid.entity.AzDroidEntity;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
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

/**
 * Poses absolutely: every property it animates is reassigned on each call from constants and
 * per-entity state, so nothing drifts between frames.
 */
@Environment(EnvType.CLIENT)
public class ModelAz extends class_583<AzDroidEntity> {
    private static final float BOB_SPEED = 0.1f;
    private static final float BOB_AMPLITUDE = 0.5f;
    /**
     * Body pitch at full walk speed; it scales linearly with the clamped walk amount, so t = 0.5
     * gives 0.1309.
     */
    private static final float MOVE_LEAN = 0.2618f;
    /**
     * Idle target yaws are drawn from -HEAD_MAX_YAW up to HEAD_MAX_YAW radians.
     */
    private static final float HEAD_MAX_YAW = (float) Math.toRadians(40.0);
    /**
     * Largest yaw change in radians per elapsed tick; a 0.4 turn from rest, at one tick per call,
     * takes 8 calls.
     */
    private static final float HEAD_TURN_SPEED = 0.05f;
    /**
     * Hold times are drawn uniformly from 30 up to 120 ticks, and they count down during both
     * turning and holding.
     */
    private static final float HEAD_MIN_HOLD_TICKS = 30f;
    private static final float HEAD_MAX_HOLD_TICKS = 120f;
    /**
     * Chance at each retarget that the target becomes the current yaw, so the head stays put for a
     * whole hold period.
     */
    private static final float HEAD_STAY_STILL_CHANCE = 0.3f;

    private final class_630 body;
    private final class_630 tete;
    private final class_630 eyes;
    private final class_630 rightleg;
    private final class_630 leftleg;
    private final class_630 rightarm;
    private final class_630 leftarm;

    /**
     * Captured once from the baked body (7.0, as built in getTexturedModelData), so each frame's
     * bob is added to a fixed base rather than to the previous frame's value.
     */
    private final float bodyBasePivotY;

    /**
     * One entry per entity, so each droid turns its head on its own schedule. Entries go with
     * their entities.
     */
    private final Map<AzDroidEntity, HeadState> headStates = new WeakHashMap<>();

    /**
     * The names looked up here must match the child names in getTexturedModelData and follow the
     * same nesting: tete is found under body, and eyes under tete.
     */
    public ModelAz(class_630 root) {
        this.body = root.method_32086("body");
        this.tete = body.method_32086("tete");
        this.eyes = tete.method_32086("eyes");
        this.rightleg = body.method_32086("rightleg");
        this.leftleg = body.method_32086("leftleg");
        this.rightarm = body.method_32086("rightarm");
        this.leftarm = body.method_32086("leftarm");

        this.bodyBasePivotY = body.field_3656;
    }

    // Per-entity idle head-turn state, seeded from the entity UUID
    @Environment(EnvType.CLIENT)
    private static final class HeadState {
        /**
         * Seeded per entity, so a given seed always produces the same targets and hold times for
         * the same sequence of deltas.
         */
        final Random random;
        float currentYaw = 0f;
        float targetYaw = 0f;
        /**
         * Starts at zero, so the first update picks a target right away.
         */
        float ticksUntilRetarget = 0f;
        /**
         * NaN marks that no age has been seen yet.
         */
        float lastAge = Float.NaN;

        HeadState(long seed) {
            this.random = new Random(seed);
        }

        /**
         * Returns the ticks elapsed since the previous call and records the new age. The first
         * call returns 0, and an age that went backwards also returns 0 rather than a negative
         * delta. Example: last age 10.0, now 10.5, gives 0.5.
         */
        float advance(float ageInTicks) {
            float delta = Float.isNaN(lastAge) ? 0f : Math.max(0f, ageInTicks - lastAge);
            lastAge = ageInTicks;
            return delta;
        }
    }

    /**
     * Builds the part tree. Each named part gets, per cuboid, a texture offset, a box origin and
     * size in model units, and a dilation, plus a pivot with optional rotations in radians. The
     * cube_r and layer_r parts are rotated sub-pieces hung on body, tete, the legs or the arms.
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();
        // The body pivots at (0, 7, 0.8); its Y becomes bodyBasePivotY, around which the
        // angle-setting method bobs.
        class_5610 body = modelPartData.method_32117("body", class_5606.method_32108().method_32101(32, 22).method_32098(-3.0F, -4.0F, -3.575F, 6.0F, 2.0F, 6.0F, new class_5605(0.0F))
                .method_32101(60, 54).method_32098(-2.9F, -5.0F, -2.0858F, 1.0F, 1.0F, 3.0F, new class_5605(-0.005F))
                .method_32101(60, 58).method_32098(1.9F, -5.0F, -2.0858F, 1.0F, 1.0F, 3.0F, new class_5605(-0.005F))
                .method_32101(0, 0).method_32098(-4.5F, -3.0F, -4.05F, 9.0F, 2.0F, 7.0F, new class_5605(0.0F))
                , class_5603.method_32090(0.0F, 7.0F, 0.8F));

                // Two identical boxes share one rotation here, 12.15 units apart on X.
                class_5610 cube_r1 = body.method_32117("cube_r1", class_5606.method_32108().method_32101(60, 10).method_32098(-2.0F, -2.0F, -1.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(60, 6).method_32098(10.15F, -2.0F, -1.0F, 3.0F, 2.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(-5.575F, -1.75F, -0.05F, 0.7854F, 0.0F, 0.0F));

                class_5610 cube_r2 = body.method_32117("cube_r2", class_5606.method_32108().method_32101(32, 30).method_32098(-1.0F, -2.0F, -4.0F, 3.0F, 2.0F, 7.0F, new class_5605(0.0F))
                , class_5603.method_32091(-0.5F, 6.225F, -0.225F, -0.0873F, 0.0F, 0.0F));

                class_5610 cube_r3 = body.method_32117("cube_r3", class_5606.method_32108().method_32101(0, 18).method_32098(-4.0F, -2.0F, -4.0F, 9.0F, 2.0F, 7.0F, new class_5605(0.0F))
                , class_5603.method_32091(-0.5F, 4.25F, -0.05F, -0.0873F, 0.0F, 0.0F));

                // layer_r1 repeats cube_r4's 8x5x6 box and rotation, grown by 0.2 and using its
                // own texture region, so it forms an outer shell; cube_r4's pivot sits 0.25 lower.
                class_5610 layer_r1 = body.method_32117("layer_r1", class_5606.method_32108().method_32101(32, 11).method_32098(-4.0F, -2.0F, -5.0F, 8.0F, 5.0F, 6.0F, new class_5605(0.2F))
                , class_5603.method_32091(0.0F, 0.0F, 1.45F, 0.1309F, 0.0F, 0.0F));

                class_5610 cube_r4 = body.method_32117("cube_r4", class_5606.method_32108().method_32101(32, 0).method_32098(-4.0F, -2.0F, -5.0F, 8.0F, 5.0F, 6.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.0F, 0.25F, 1.45F, 0.1309F, 0.0F, 0.0F));

                class_5610 cube_r5 = body.method_32117("cube_r5", class_5606.method_32108().method_32101(0, 35).method_32098(-3.0F, -3.0F, -1.0F, 6.0F, 5.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.0F, -1.75F, 3.95F, 0.2182F, 0.0F, 0.0F));

                // Mirroring is switched on for this one cuboid and off again after it, so only
                // this box samples its texture flipped; cube_r7 is its unmirrored counterpart at x
                // = +4.5.
                class_5610 cube_r6 = body.method_32117("cube_r6", class_5606.method_32108().method_32101(44, 69).method_32096().method_32098(-1.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, new class_5605(0.0F)).method_32106(false)
                , class_5603.method_32091(-4.5F, -2.25F, -0.8F, 0.0F, 0.0F, -0.2182F));

                class_5610 cube_r7 = body.method_32117("cube_r7", class_5606.method_32108().method_32101(44, 69).method_32098(-3.0F, -2.0F, -2.0F, 4.0F, 3.0F, 4.0F, new class_5605(0.0F))
                , class_5603.method_32091(4.5F, -2.25F, -0.8F, 0.0F, 0.0F, 0.2182F));

                class_5610 cube_r8 = body.method_32117("cube_r8", class_5606.method_32108().method_32101(60, 19).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(-0.5F, -2.7F, -3.1F, -0.3054F, 0.0F, 0.0F));

                class_5610 cube_r9 = body.method_32117("cube_r9", class_5606.method_32108().method_32101(0, 27).method_32098(-4.0F, -1.0F, -4.0F, 9.0F, 1.0F, 7.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-0.5F, 1.1028F, -0.4851F, -0.3054F, 0.0F, 0.0F));

                class_5610 cube_r10 = body.method_32117("cube_r10", class_5606.method_32108().method_32101(0, 9).method_32098(-4.0F, -2.0F, -4.0F, 9.0F, 2.0F, 7.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-0.5F, 0.1028F, -0.2351F, -0.3054F, 0.0F, 0.0F));

                class_5610 cube_r11 = body.method_32117("cube_r11", class_5606.method_32108().method_32101(60, 66).method_32098(-1.0F, -2.0F, -2.0F, 1.0F, 1.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(2.895F, -2.995F, -2.0808F, 0.0F, 0.7854F, 0.0F));

                class_5610 cube_r12 = body.method_32117("cube_r12", class_5606.method_32108().method_32101(0, 63).method_32098(0.0F, -1.0F, -1.0F, 1.0F, 1.0F, 3.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-0.5142F, -4.0F, -2.5F, 0.0F, 1.5708F, 0.0F));

                class_5610 cube_r13 = body.method_32117("cube_r13", class_5606.method_32108().method_32101(64, 45).method_32098(0.0F, -2.0F, -2.0F, 1.0F, 1.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-2.895F, -2.995F, -2.0808F, 0.0F, -0.7854F, 0.0F));

                class_5610 cube_r14 = body.method_32117("cube_r14", class_5606.method_32108().method_32101(64, 32).method_32098(-1.0F, -2.0F, 0.0F, 1.0F, 1.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(2.895F, -2.995F, 0.9092F, 0.0F, -0.7854F, 0.0F));

                class_5610 cube_r15 = body.method_32117("cube_r15", class_5606.method_32108().method_32101(60, 62).method_32098(0.0F, -1.0F, -2.0F, 1.0F, 1.0F, 3.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-0.5142F, -4.0F, 1.3284F, 0.0F, -1.5708F, 0.0F));

                class_5610 cube_r16 = body.method_32117("cube_r16", class_5606.method_32108().method_32101(64, 29).method_32098(0.0F, -2.0F, 0.0F, 1.0F, 1.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-2.895F, -2.995F, 0.9092F, 0.0F, 0.7854F, 0.0F));

                // tete pivots at (0, -5, 0) relative to body; the head yaw turns it about this
                // point, carrying every head piece and the eyes with it.
                class_5610 tete = body.method_32117("tete", class_5606.method_32108().method_32101(60, 28).method_32098(-0.5F, -3.0F, -3.25F, 1.0F, 1.0F, 1.0F, new class_5605(-0.2F))
                .method_32101(0, 57).method_32098(-1.0F, -6.0F, -3.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
                .method_32101(12, 51).method_32098(-2.5F, -5.0F, -3.75F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(52, 30).method_32098(0.5F, -5.0F, -3.75F, 2.0F, 2.0F, 4.0F, new class_5605(0.0F))
                .method_32101(52, 36).method_32098(-1.0F, -5.0F, -1.0F, 2.0F, 1.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32090(0.0F, -5.0F, 0.0F));

                class_5610 cube_r17 = tete.method_32117("cube_r17", class_5606.method_32108().method_32101(24, 63).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(0.0F, -6.25F, 1.95F, 1.2217F, 0.0F, 0.0F));

                class_5610 cube_r18 = tete.method_32117("cube_r18", class_5606.method_32108().method_32101(56, 28).method_32098(-2.0F, 4.0F, 0.0F, 1.0F, 1.0F, 1.0F, new class_5605(-0.005F))
                .method_32101(44, 55).method_32098(0.0F, 4.0F, 0.0F, 1.0F, 1.0F, 1.0F, new class_5605(-0.005F))
                .method_32101(64, 24).method_32098(0.5F, 1.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(64, 19).method_32098(-2.5F, 1.0F, 0.0F, 1.0F, 4.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.5F, -3.1064F, 1.8004F, -0.7854F, 0.0F, 0.0F));

                class_5610 cube_r19 = tete.method_32117("cube_r19", class_5606.method_32108().method_32101(48, 63).method_32098(-1.0F, -2.0F, 0.0F, 2.0F, 4.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.0F, -3.1206F, 0.316F, 0.1745F, 0.0F, 0.0F));

                class_5610 cube_r20 = tete.method_32117("cube_r20", class_5606.method_32108().method_32101(16, 63).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(3.1346F, -5.4692F, -2.7929F, -1.5708F, 0.0F, 0.6545F));

                class_5610 cube_r21 = tete.method_32117("cube_r21", class_5606.method_32108().method_32101(8, 63).method_32098(-1.0F, -3.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(-3.1346F, -5.4692F, -2.7929F, -1.5708F, 0.0F, -0.6545F));

                class_5610 cube_r22 = tete.method_32117("cube_r22", class_5606.method_32108().method_32101(52, 57).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(1.85F, -6.1213F, -2.7929F, -1.5708F, 0.0F, 0.1309F));

                class_5610 cube_r23 = tete.method_32117("cube_r23", class_5606.method_32108().method_32101(16, 57).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(-1.85F, -6.1213F, -2.7929F, -1.5708F, 0.0F, -0.1309F));

                class_5610 cube_r24 = tete.method_32117("cube_r24", class_5606.method_32108().method_32101(8, 57).method_32098(-1.0F, -4.0F, -1.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.0F, -6.3713F, -2.7929F, -1.5708F, 0.0F, 0.0F));

                class_5610 cube_r25 = tete.method_32117("cube_r25", class_5606.method_32108().method_32101(60, 50).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.0F, -5.25F, 1.9142F, 0.7854F, 0.0F, 0.0F));

                class_5610 cube_r26 = tete.method_32117("cube_r26", class_5606.method_32108().method_32101(60, 41).method_32098(-1.0F, -2.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.0F, -5.25F, -3.5F, -0.7854F, 0.0F, 0.0F));

                // Each layer_r pair is two boxes with the same origin and size, the first grown by
                // 0.1 with a separate texture region, so it covers the second.
                class_5610 layer_r2 = tete.method_32117("layer_r2", class_5606.method_32108().method_32101(36, 47).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.1F))
                .method_32101(0, 42).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.0F))
                , class_5603.method_32091(-4.0F, -4.0F, -0.8F, 0.0F, 0.0F, -0.0873F));

                class_5610 layer_r3 = tete.method_32117("layer_r3", class_5606.method_32108().method_32101(24, 47).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.1F))
                .method_32101(12, 43).method_32098(-1.0F, -2.0F, -2.0F, 2.0F, 4.0F, 4.0F, new class_5605(0.0F))
                , class_5603.method_32091(4.0F, -4.0F, -0.8F, 0.0F, 0.0F, 0.0873F));

                class_5610 cube_r27 = tete.method_32117("cube_r27", class_5606.method_32108().method_32101(48, 47).method_32098(-3.0F, -3.0F, 1.0F, 6.0F, 1.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(0.0F, -2.8841F, -1.7682F, -0.3927F, 0.0F, 0.0F));

                class_5610 cube_r28 = tete.method_32117("cube_r28", class_5606.method_32108().method_32101(44, 43).method_32098(-3.0F, -3.0F, -3.0F, 6.0F, 2.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-0.004F, -2.9974F, -0.7252F, -0.1745F, 0.0F, 0.0F));

                class_5610 cube_r29 = tete.method_32117("cube_r29", class_5606.method_32108().method_32101(44, 39).method_32098(-3.0F, -3.0F, 1.0F, 6.0F, 2.0F, 2.0F, new class_5605(-0.005F))
                , class_5603.method_32091(-0.004F, -2.9974F, -0.6248F, 0.1745F, 0.0F, 0.0F));

                class_5610 cube_r30 = tete.method_32117("cube_r30", class_5606.method_32108().method_32101(60, 0).method_32098(0.0F, -3.0F, -2.0F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F))
                , class_5603.method_32091(-5.5F, -2.375F, -0.3F, 0.0F, 0.0F, -0.096F));

                class_5610 cube_r31 = tete.method_32117("cube_r31", class_5606.method_32108().method_32101(44, 57).method_32098(-1.0F, -3.0F, -2.0F, 1.0F, 3.0F, 3.0F, new class_5605(0.0F))
                , class_5603.method_32091(5.5F, -2.375F, -0.3F, 0.0F, 0.0F, 0.096F));

                // Both eye cuboids read the same texture offset, so they share texels; they sit 3
                // units apart on X.
                class_5610 eyes = tete.method_32117("eyes", class_5606.method_32108().method_32101(60, 45).method_32098(0.2F, -1.925F, -1.0F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F))
                .method_32101(60, 45).method_32098(3.2F, -1.925F, -1.0F, 1.0F, 1.0F, 1.0F, new class_5605(-0.1F))
                , class_5603.method_32090(-2.2F, -2.575F, -3.25F));

                // The legs have no boxes of their own and serve only as pivots for their rotated
                // pieces; rightleg carries a small yaw, leftleg none.
                class_5610 rightleg = body.method_32117("rightleg", class_5606.method_32108(), class_5603.method_32091(-3.0F, 4.75F, -0.8F, 0.0F, 0.1309F, 0.0F));

                // The first box here is mirrored and shrunk by 0.2 inside the normal box at the
                // same origin; mirroring is turned off before the second box.
                class_5610 cube_r32 = rightleg.method_32117("cube_r32", class_5606.method_32108().method_32101(51, 79).method_32096().method_32098(-2.0F, -4.0F, -3.0F, 3.0F, 4.0F, 4.0F, new class_5605(-0.2F)).method_32106(false)
                .method_32101(16, 35).method_32098(-2.0F, -4.0F, -3.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.7243F, 2.0F, 1.3916F, -0.0618F, -0.0617F, -0.7835F));

                class_5610 cube_r33 = rightleg.method_32117("cube_r33", class_5606.method_32108().method_32101(60, 14).method_32098(1.0F, -3.0F, -2.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.2243F, 1.5F, 1.3916F, -0.0618F, -0.0617F, -0.7835F));

                class_5610 leftleg = body.method_32117("leftleg", class_5606.method_32108(), class_5603.method_32090(3.0F, 4.75F, 0.2F));

                class_5610 cube_r34 = leftleg.method_32117("cube_r34", class_5606.method_32108().method_32101(60, 36).method_32098(-3.0F, -3.0F, -2.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
                , class_5603.method_32091(-0.25F, 1.5F, 0.0F, -0.0618F, 0.0617F, 0.7835F));

                class_5610 cube_r35 = leftleg.method_32117("cube_r35", class_5606.method_32108().method_32101(30, 39).method_32098(-1.0F, -4.0F, -3.0F, 3.0F, 4.0F, 4.0F, new class_5605(0.0F))
                .method_32101(32, 67).method_32098(-1.0F, -4.0F, -3.0F, 3.0F, 4.0F, 4.0F, new class_5605(-0.2F))
                , class_5603.method_32091(-0.75F, 2.0F, 0.0F, -0.0618F, 0.0617F, 0.7835F));

                // The arms mirror each other, with pivots at x = ±6.5 and roll ±0.1309.
                class_5610 rightarm = body.method_32117("rightarm", class_5606.method_32108().method_32101(66, 66).method_32098(-0.5367F, -0.7398F, -0.45F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(24, 43).method_32098(-0.5367F, 1.7602F, -0.95F, 1.0F, 2.0F, 2.0F, new class_5605(0.1F))
                , class_5603.method_32091(6.5F, -1.25F, -0.8F, 0.0F, 0.0F, -0.1309F));

                class_5610 cube_r36 = rightarm.method_32117("cube_r36", class_5606.method_32108().method_32101(32, 63).method_32098(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.2F))
                , class_5603.method_32091(-0.0367F, 6.2602F, -1.7F, -0.6981F, 0.0F, 0.0F));

                class_5610 cube_r37 = rightarm.method_32117("cube_r37", class_5606.method_32108().method_32101(0, 67).method_32098(-1.0F, -2.0F, -1.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(0.4633F, 5.2602F, -1.45F, -0.6981F, 0.0F, 0.0F));

                class_5610 leftarm = body.method_32117("leftarm", class_5606.method_32108().method_32101(4, 67).method_32098(-0.4633F, -0.7398F, -0.45F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                .method_32101(54, 63).method_32098(-0.4633F, 1.7602F, -0.95F, 1.0F, 2.0F, 2.0F, new class_5605(0.1F))
                , class_5603.method_32091(-6.5F, -1.25F, -0.8F, 0.0F, 0.0F, 0.1309F));

                class_5610 cube_r38 = leftarm.method_32117("cube_r38", class_5606.method_32108().method_32101(40, 63).method_32098(-1.0F, -1.0F, -2.0F, 2.0F, 2.0F, 2.0F, new class_5605(-0.2F))
                , class_5603.method_32091(0.0367F, 6.2602F, -1.7F, -0.6981F, 0.0F, 0.0F));

                class_5610 cube_r39 = leftarm.method_32117("cube_r39", class_5606.method_32108().method_32101(8, 67).method_32098(0.0F, -2.0F, -1.0F, 1.0F, 3.0F, 1.0F, new class_5605(0.0F))
                , class_5603.method_32091(-0.4633F, 5.2602F, -1.45F, -0.6981F, 0.0F, 0.0F));
        // Every UV offset above is laid out on this 128 by 128 grid.
        return class_5607.method_32110(modelData, 128, 128);
    }

    @Override
    public void method_2819(AzDroidEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // t blends the rest and walk poses; clamping keeps every (1 - t) factor below between 0
        // and 1.
        float t = class_3532.method_15363(limbSwingAmount, 0.0f, 1.0f);
        // State is keyed by the entity, held weakly, but seeded from the UUID's low bits, so
        // one entity replays the same idle head sequence each time its state is created. Two
        // entities sharing a key share one state. A null entity gets no state, so the head stays
        // at yaw 0 and deltaTicks is 0.
        HeadState state = entity == null ? null : headStates.computeIfAbsent(entity, e -> new HeadState(entity.method_5667().getLeastSignificantBits()));
        // Advancing once per call ties the head's turn speed to elapsed ticks rather than to how
        // often this method runs.
        float deltaTicks = state == null ? 0f : state.advance(ageInTicks);

        // Example: at rest with age 15.7, the sine of 1.57 is about 1, so bob is about 0.5 and the
        // pivot Y is about 7.5; at full walk, t = 1 makes bob 0.
        float bob = class_3532.method_15374(ageInTicks * BOB_SPEED) * BOB_AMPLITUDE * (1.0f - t);
        // Assigned from the stored base each call, so the bob never accumulates.
        body.field_3656 = bodyBasePivotY + bob;
        body.field_3654 = t * MOVE_LEAN;

        // The idle sequence keeps advancing while walking and only its effect is faded, so the
        // head resumes mid-sequence when the entity slows.
        tete.field_3675 = updateHeadYaw(state, deltaTicks) * (1.0f - t);
    }

    // Picks a new random target yaw when the hold time runs out, then turns towards it at a fixed speed
    private float updateHeadYaw(HeadState state, float deltaTicks) {
        if (state == null) {
            return 0f;
        }
        state.ticksUntilRetarget -= deltaTicks;
        if (state.ticksUntilRetarget <= 0f) {
            // Each retarget draws in a fixed order: the stay-still roll, then a yaw unless staying
            // still, then the hold time.
            if (state.random.nextFloat() < HEAD_STAY_STILL_CHANCE) {
                state.targetYaw = state.currentYaw;
            } else {
                // Maps a draw in [0, 1) to [-1, 1) and scales it; a draw of 0.75 gives half of
                // HEAD_MAX_YAW, about 0.349.
                state.targetYaw = (state.random.nextFloat() * 2.0f - 1.0f) * HEAD_MAX_YAW;
            }
            // Example: a draw of 0.5 gives 30 + 0.5 * 90 = 75 ticks.
            state.ticksUntilRetarget = HEAD_MIN_HOLD_TICKS + state.random.nextFloat() * (HEAD_MAX_HOLD_TICKS - HEAD_MIN_HOLD_TICKS);
        }

        // A zero delta, as on a first call, means no movement even if a new target was just
        // picked.
        float maxStep = HEAD_TURN_SPEED * deltaTicks;
        float delta = state.targetYaw - state.currentYaw;
        // Snapping once within one step keeps the yaw from overshooting and oscillating around the
        // target.
        if (Math.abs(delta) <= maxStep) {
            state.currentYaw = state.targetYaw;
        } else {
            state.currentYaw += Math.signum(delta) * maxStep;
        }
        return state.currentYaw;
    }

    @Override
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, float red, float green, float blue, float alpha) {
        // Every other part descends from body, so rendering body draws the whole model with the
        // given light, overlay and colour.
        body.method_22699(matrices, vertexConsumer, light, overlay, red, green, blue, alpha);
    }
}
