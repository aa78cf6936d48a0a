package fr.torrovio.render.item.lightsaber;

import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.util.TransitionManager;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_7833;
import net.minecraft.class_811;

/**
 * Item renderer for double-bladed lightsabers.
 *
 * The two sabers are joined at the pommel: the upper one is rendered as-is,
 * the lower one is flipped 180° around the pommel pivot.
 *
 * <ul>
 *   <li><b>Held</b> — hilts and blades, with blade transitions.</li>
 *   <li><b>GUI</b> — hilts only, tilted 45° around Z.</li>
 *   <li><b>Ground</b> — hilts only, laid flat.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public class DoubleLightsaberRenderer implements BuiltinItemRendererRegistry.DynamicItemRenderer {

    /** Global scale multiplier applied to the double saber in held modes. */
    private static final float SIZE_MULTIPLIER = 1.1f;

    /** Scale in GUI mode. */
    private static final float GUI_SCALE = 1.25f;

    /** Scale when lying on the ground. */
    private static final float GROUND_SCALE = 1.5f;

    /** Thrown scale — slightly smaller than held. */
    private static final float THROWN_SCALE = 0.9f;

    /** Y position of the pommel pivot around which the lower saber is flipped. */
    private static final float POMMEL_PIVOT_Y = -0.5f;

    /**
     * One single-saber renderer draws both halves; only the matrix stack differs between the two
     * calls.
     */
    private final LightsaberRenderer single = new LightsaberRenderer();

    @Override
    public void render(class_1799 stack, class_811 mode, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {

        class_1799 upper = DoubleLightsaberItem.getUpperLightsaber(stack);
        class_1799 lower = DoubleLightsaberItem.getLowerLightsaber(stack);

        // Only the two listed modes get hilts-only rendering. Every other mode is drawn as held
        // and advances the blade transition.
        switch (mode) {
            case field_4318 -> renderGround(upper, lower, matrices, vertexConsumers, light, overlay);
            case field_4317 -> renderGui(upper, lower, matrices, vertexConsumers, light, overlay);
            default         -> renderHeld(stack, upper, lower, matrices, vertexConsumers, light, overlay);
        }
    }

    /**
     * First-person and third-person modes: fixed offset, scaled by
     * {@link #SIZE_MULTIPLIER}.
     */
    private void renderHeld(class_1799 stack, class_1799 upper, class_1799 lower,
                            class_4587 matrices, class_4597 vertexConsumers,
                            int light, int overlay) {
        // This runs on each held render. The signature folds both sides' part ids, blade color and
        // blade length into one int.
        int transition = TransitionManager.updateAndGetTransition(
            stack, DoubleLightsaberItem.isActive(stack), signature(upper, lower));

        matrices.method_22903();
        matrices.method_46416(0.1f, 0.2f, 0.5f);
        matrices.method_22905(SIZE_MULTIPLIER, SIZE_MULTIPLIER, SIZE_MULTIPLIER);

        renderPair(upper, lower, transition, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /** Thrown mode — rotated 90° around X, blades fully extended, no extra translation. */
    public void renderThrown(class_1799 stack, class_4587 matrices,
                             class_4597 vertexConsumers, int light, int overlay) {
        class_1799 upper = DoubleLightsaberItem.getUpperLightsaber(stack);
        class_1799 lower = DoubleLightsaberItem.getLowerLightsaber(stack);

        matrices.method_22903();
        matrices.method_22905(THROWN_SCALE, THROWN_SCALE, THROWN_SCALE);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90f));

        // A fixed transition of 100 is used instead of TransitionManager; per this method's doc,
        // that means the blades are fully extended.
        renderPair(upper, lower, 100, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /**
     * Ground mode — laid flat (rotated 90° around X), centered along Z by the
     * combined hilt height.
     */
    private void renderGround(class_1799 upper, class_1799 lower,
                              class_4587 matrices, class_4597 vertexConsumers,
                              int light, int overlay) {
        float upperHiltHeight = LightsaberRenderer.computeHiltHeight(upper);
        float lowerHiltHeight = LightsaberRenderer.computeHiltHeight(lower);
        matrices.method_22903();
        matrices.method_46416(0.5f, 0.5f, 1.2f);
        // Shifts back by half the combined hilt height, so hilts of 0.3 and 0.4 move Z by -0.35.
        // The shift comes before GROUND_SCALE, so it is not multiplied by 1.5.
        matrices.method_46416(0f, 0f, -(upperHiltHeight + lowerHiltHeight) / 2.0f);
        matrices.method_22905(GROUND_SCALE, GROUND_SCALE, GROUND_SCALE);
        matrices.method_22907(class_7833.field_40714.rotationDegrees(90f));

        renderHilts(upper, lower, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /** GUI mode — vertical axis, tilted 45° around Z. */
    private void renderGui(class_1799 upper, class_1799 lower,
                           class_4587 matrices, class_4597 vertexConsumers,
                           int light, int overlay) {
        matrices.method_22903();
        matrices.method_46416(0.1f, -0.4f, 0.7f);
        matrices.method_22905(GUI_SCALE, GUI_SCALE, GUI_SCALE);
        matrices.method_22907(class_7833.field_40718.rotationDegrees(45f));

        renderHilts(upper, lower, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /**
     * Render both hilts and their blades along axis Y (no external rotation).
     * Caller is responsible for orienting the whole assembly.
     */
    private void renderPair(class_1799 upper, class_1799 lower, int transition,
                            class_4587 matrices, class_4597 vertexConsumers,
                            int light, int overlay) {
        // There is no push here, so this translation stays inside the caller's push. Lifting by
        // 0.5 puts the pommel at y = -0.5 onto the caller's origin.
        matrices.method_46416(0f, -POMMEL_PIVOT_Y, 0f);
        single.renderHiltAndBlade(upper, transition, matrices, vertexConsumers, light, overlay);

        matrices.method_22903();
        flipLowerToPommel(matrices);
        single.renderHiltAndBlade(lower, transition, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /** Render both hilts without blades (GUI / ground). */
    private void renderHilts(class_1799 upper, class_1799 lower,
                             class_4587 matrices, class_4597 vertexConsumers,
                             int light, int overlay) {
        // Same lift as in renderPair, again relying on the caller's push.
        matrices.method_46416(0f, -POMMEL_PIVOT_Y, 0f);
        single.renderHilt(upper, matrices, vertexConsumers, light, overlay);

        matrices.method_22903();
        flipLowerToPommel(matrices);
        single.renderHilt(lower, matrices, vertexConsumers, light, overlay);
        matrices.method_22909();
    }

    /**
     * Flip the lower saber 180° around Z, pivoting on the pommel contact
     * (0, -0.5, 0).
     */
    private static void flipLowerToPommel(class_4587 matrices) {
        // This is a rotation about the point (0, -0.5, 0). A point at y = 0 ends at y = -1 and its
        // x changes sign, so the lower saber extends below the pommel.
        matrices.method_46416(0f, POMMEL_PIVOT_Y, 0f);
        matrices.method_22907(class_7833.field_40718.rotationDegrees(180f));
        matrices.method_46416(0f, -POMMEL_PIVOT_Y, 0f);
    }

    private static int signature(class_1799 upper, class_1799 lower) {
        // The combination is order-sensitive: swapping upper and lower gives a different value in
        // general. Int overflow wraps silently.
        return 31 * sideSignature(upper) + sideSignature(lower);
    }

    private static int sideSignature(class_1799 stack) {
        int h = LightsaberItem.getPartIds(stack).hashCode();
        h = 31 * h + Integer.hashCode(LightsaberItem.getBladeColor(stack));
        // Float.hashCode uses the float's bit pattern, so 0.0f and -0.0f hash differently.
        h = 31 * h + Float.hashCode(LightsaberItem.getBladeLength(stack));
        return h;
    }
}
