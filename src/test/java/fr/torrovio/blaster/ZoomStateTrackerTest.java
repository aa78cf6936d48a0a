/*
 * Drives the shared test game through holding and releasing the use key, and reads the renderer's
 * FOV value directly after each step.
 */
package fr.torrovio.blaster;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_4184;

/** Holding use with a blaster eases the FOV (BlasterZoomMixin on GameRenderer.getFov) down to 45%. */
class ZoomStateTrackerTest {
    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @AfterEach
    void releaseUse() {
        // Runs even after a failed test: it releases use and ticks so the zoom has eased back
        // before the next test starts.
        TestGame.act("release use", "tick 10");
    }

    private static double fov() {
        return TestGame.game().client.gameRenderer.method_3196(new class_4184(), 1.0F, true);
    }

    @Test
    void holdingUseWithABlasterZoomsInAndOutSmoothly() {
        TestGame.act("hold use", "tick 10");
        // Without a blaster in hand, holding use leaves the value at the plain 70.
        assertEquals(70.0, fov());

        TestGame.act("release use", "give original-trilogy:e11_a", "hold use", "tick 3");
        // Three ticks in, the value sits strictly between 70 and the 45% target, since 70 × 0.45 =
        // 31.5.
        assertTrue(fov() > 31.5 && fov() < 70.0, "half way: " + fov());
        // After ten ticks in all, both the hud line and the renderer report 31.5.
        assertTrue(TestGame.act("tick 7", "hud").startsWith("  fov 31.5\n"));
        assertEquals(31.5, fov(), 1e-9);

        TestGame.act("release use", "tick 10");
        assertEquals(70.0, fov());
    }
}
