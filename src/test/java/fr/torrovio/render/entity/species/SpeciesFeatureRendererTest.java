/*
 * For each of four species chosen on the species-create screen, this renders one frame of the
 * local player. It checks that some render layer names that species' first skin texture and that
 * the renderer's head part has field_3665 false. After /species clear, no species texture is
 * requested and field_3665 is true again. frame records the layers the renderer asks for through a
 * provider that answers each request with a new buffer.
 */
package fr.torrovio.render.entity.species;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1007;
import net.minecraft.class_287;
import net.minecraft.class_310;
import net.minecraft.class_4587;

class SpeciesFeatureRendererTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void thePlayerIsDrawnWithItsSpeciesModelAndTheVanillaPartsHidden() {
        // The species buttons the player clicks, with the texture folder each must draw from.
        String[][] chosen = {{"25", "human"}, {"97", "bith"}, {"169", "sith"}, {"193", "kel_dor"}};
        for (String[] species : chosen) {
            // This opens the screen, clicks the species button at x 15 and the row's y, then
            // clicks the play button at 400,222, which stores the choice.
            TestGame.act("/species create", "mouse 15 " + species[0], "mouse 400 222");
            List<String> layers = frame();
            assertTrue(layers.stream().anyMatch(l -> l.contains("textures/models/species/" + species[1] + "/skin/1.png")), layers.toString());
            // The message names the species whose check failed, since the loop runs all four.
            assertFalse(renderer().method_4038().field_3398.field_3665, "vanilla head shown for " + species[1]);
        }

        TestGame.act("/species clear");
        List<String> layers = frame();
        assertFalse(layers.stream().anyMatch(l -> l.contains("textures/models/species/")), layers.toString());
        assertTrue(renderer().method_4038().field_3398.field_3665);
    }

    private static class_1007 renderer() {
        return TestGame.game().client.worldRenderer.playerRenderer();
    }

    /** One frame of the local player through the player renderer; returns the render layers it asked for. */
    private static List<String> frame() {
        List<String> layers = new ArrayList<>();
        class_310 client = TestGame.game().client;
        // The player renderer gets the local player, a new matrix stack and a provider that
        // records each requested layer's string and returns a fresh class_287.
        renderer().method_3936(client.field_1724, 0.0F, 1.0F, new class_4587(), layer -> {
            layers.add(layer.toString());
            return new class_287();
        }, 0xF000F0);
        return layers;
    }
}
