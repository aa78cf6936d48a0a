package fr.torrovio.blaster;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ZoomStateTracker {

    /** Fraction de la transition parcourue par tick (0.15 ≈ 7 ticks pour aller de 0→1). */
    private static final float STEP_PER_TICK = 0.15f;

    /**
     * progress moves between 0 and 1 toward target. lastProgress keeps the previous tick's value
     * for interpolation.
     */
    private static boolean target = false;
    private static float   progress = 0f;
    private static float   lastProgress = 0f;

    private ZoomStateTracker() {}

    public static void setTarget(boolean value) {
        target = value;
    }

    /** Met à jour lastProgress et progress, une fois par tick. */
    public static void tick() {
        lastProgress = progress;
        float goal = target ? 1f : 0f;
        // Clamping lands exactly on the goal. From 0 it goes 0.15, 0.30 … 0.90, then 1.0 on the
        // seventh tick.
        if (progress < goal) {
            progress = Math.min(goal, progress + STEP_PER_TICK);
        } else if (progress > goal) {
            progress = Math.max(goal, progress - STEP_PER_TICK);
        }
    }

    /** Valeur interpolée smoothstep. @param tickDelta fourni par le pipeline de rendu */
    public static float getInterpolatedProgress(float tickDelta) {
        float t = lastProgress + (progress - lastProgress) * tickDelta;
        // With t in [0,1] the result stays in [0,1]. For example, t=0.5 gives 0.5 and t=0.25 gives
        // 0.15625.
        return t * t * (3f - 2f * t); // smoothstep : ease-in/out
    }

    /** Vrai dès que l'animation d'entrée commence et jusqu'à la fin de la sortie. */
    public static boolean isZoomed() {
        // target is checked so this is true as soon as setTarget(true) is called, before tick()
        // has moved progress.
        return progress > 0f || target;
    }
}
