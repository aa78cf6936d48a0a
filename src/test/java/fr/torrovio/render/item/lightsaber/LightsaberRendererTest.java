/*
 * Renders whole frames and counts the vertices drawn to check that sabers held in both hands draw
 * more once ignited. It also checks that the screen opened by /lightsaber custom draws the
 * lightsaber item exactly once.
 */
package fr.torrovio.render.item.lightsaber;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1268;
import net.minecraft.class_310;
import net.minecraft.class_332;

class LightsaberRendererTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    /** Draws one frame and answers how many vertices it drew. */
    private static long frame() {
        class_310 client = TestGame.game().client;
        // The vertex counter keeps growing across frames, so subtracting the reading taken before
        // render isolates this one frame.
        long before = client.method_22940().method_23000().drawnVertices();
        client.render();
        return client.method_22940().method_23000().drawnVertices() - before;
    }

    @Test
    void theSaberRenderersDrawHeldSabersAndTheForgePreviewInAFrame() {
        // Main hand and off hand, in the hotbar and in first person.
        TestGame.act("give original-trilogy:double_lightsaber");
        // This puts the double saber just given into the hand named by field_5810, before the
        // Vader saber is given.
        TestGame.game().player.method_6122(class_1268.field_5810, TestGame.game().player.method_6047());
        TestGame.act("give original-trilogy:vader_lightsaber", "tick");
        long unlit = frame();

        TestGame.act("press key.original-trilogy.activateLightsaber");
        long lit = frame();
        assertTrue(lit > unlit, "an ignited blade adds vertices: " + unlit + " then " + lit);

        TestGame.act("/lightsaber custom");
        // A frame is drawn first so the draw list read next comes from the screen that was just
        // opened.
        frame();
        class_332 drawn = TestGame.game().client.gameRenderer.frame();
        // Exactly one item draw of the plain lightsaber id is expected, the forge preview.
        assertEquals(1, drawn.drawn().stream().filter(d -> d.kind().equals("item") && d.what().equals("original-trilogy:lightsaber")).count());
    }
}
