/*
 * Checks the double saber: unlit it does no harm, the activate key ignites both halves, and a
 * second press puts both out. The halves are read with getUpperLightsaber and getLowerLightsaber.
 * Each test gets a fresh game and keeps the player in a field.
 */
package fr.torrovio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

class DoubleLightsaberItemTest {
    private class_3222 player;

    @BeforeEach
    void reset() {
        TestGame.reset();
        player = TestGame.game().player;
    }

    @Test
    void theActivateKeyIgnitesBothHalvesAndOnlyThenTheDoubleSaberHurts() {
        // Entity 1 is the zombie, and the 20 ticks before each attack give the full swing the
        // damage figures assume.
        TestGame.act("give original-trilogy:double_lightsaber", "summon minecraft:zombie 0.5 64 2", "tick 20", "attack 1");
        class_1309 zombie = (class_1309) player.method_37908().entities().get(1);
        assertEquals(20.0F, zombie.method_6032());

        TestGame.act("press key.original-trilogy.activateLightsaber");
        // held is read once and checked again after the second press, so the toggle works on that
        // same stack.
        class_1799 held = player.method_6047();
        assertTrue(LightsaberItem.isActive(DoubleLightsaberItem.getUpperLightsaber(held)));
        assertTrue(LightsaberItem.isActive(DoubleLightsaberItem.getLowerLightsaber(held)));

        TestGame.act("tick 20", "attack 1");
        // The player's 1 and the double saber's 1.5 x (3 + 4).
        assertEquals(8.5F, zombie.method_6032());

        TestGame.act("press key.original-trilogy.activateLightsaber");
        assertFalse(LightsaberItem.isActive(DoubleLightsaberItem.getUpperLightsaber(held)));
        assertFalse(LightsaberItem.isActive(DoubleLightsaberItem.getLowerLightsaber(held)));
    }
}
