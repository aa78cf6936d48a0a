/*
 * Checks that placing a lightsaber forge and then right-clicking it opens the forge screen, judged
 * both by the game's printed output and by the client's open screen.
 */
package fr.torrovio.block;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.screen.LightsaberForgeScreen;
import net.minecraft.class_2338;

class LightsaberForgeBlockTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void rightClickingThePlacedForgeOpensIt() {
        // Using the item on the up face of the block at 0 63 2 places the forge one block higher,
        // at 0 64 2.
        TestGame.act("give original-trilogy:lightsaber_forge", "useon 0 63 2 up");
        assertTrue(TestGame.game().player.method_37908().method_8320(new class_2338(0, 64, 2)).method_27852(ModBlocks.LIGHTSABER_FORGE));

        assertTrue(TestGame.act("useon 0 64 2").endsWith("[screen] Lightsaber Forge\n"));
        assertInstanceOf(LightsaberForgeScreen.class, TestGame.game().client.field_1755);
    }
}
