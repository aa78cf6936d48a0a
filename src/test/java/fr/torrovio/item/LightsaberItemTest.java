/*
 * Checks that the activate key toggles LightsaberItem.isActive on the held Vader saber, and that
 * the saber hurts only when ignited.
 */
package fr.torrovio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

class LightsaberItemTest {
    private class_3222 player;

    @BeforeEach
    void reset() {
        TestGame.reset();
        player = TestGame.game().player;
    }

    @Test
    void theActivateKeyIgnitesAndExtinguishesTheHeldSaber() {
        TestGame.act("give original-trilogy:vader_lightsaber");
        assertFalse(LightsaberItem.isActive(player.method_6047()));

        TestGame.act("press key.original-trilogy.activateLightsaber");
        assertTrue(LightsaberItem.isActive(player.method_6047()));

        TestGame.act("press key.original-trilogy.activateLightsaber");
        assertFalse(LightsaberItem.isActive(player.method_6047()));
    }

    @Test
    void anUnlitSaberCannotHitAndAnIgnitedOneHurts() {
        // Entity 1 is the zombie two blocks ahead; the first attack, with the saber unlit, leaves
        // it at 20.
        TestGame.act("give original-trilogy:vader_lightsaber", "summon minecraft:zombie 0.5 64 2", "tick 20", "attack 1");
        class_1309 zombie = (class_1309) player.method_37908().entities().get(1);
        assertEquals(20.0F, zombie.method_6032());

        TestGame.act("press key.original-trilogy.activateLightsaber", "tick 20", "attack 1");
        // The player's 1 and the netherite sword's +7 at a full swing.
        assertEquals(12.0F, zombie.method_6032());
    }
}
