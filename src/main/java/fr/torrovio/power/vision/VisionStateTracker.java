/*
 * Client-only countdown set by start, cleared by stop and decremented once per tickClient call.
 */
package fr.torrovio.power.vision;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class VisionStateTracker {
    private static boolean active = false;
    private static int remainingTicks = 0;

    public static void start(int duration) {
        active = true;
        remainingTicks = duration;
    }

    public static void stop() {
        active = false;
        remainingTicks = 0;
    }

    public static void tickClient() {
        if (!active) return;
        // The count is decremented before the test, so a duration of 1, 0 or less ends on the
        // first tick.
        if (--remainingTicks <= 0) stop();
    }

    public static boolean isActive() { return active; }
}
