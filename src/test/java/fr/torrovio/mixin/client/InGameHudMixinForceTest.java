/*
 * Equips jump and heal with 2500 force, runs one tick and searches the drawn HUD text for the
 * force bar fill, the power bar background, each equipped power's icon and the selector.
 */
package fr.torrovio.mixin.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;

class InGameHudMixinForceTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @Test
    void theHudDrawsTheForceBarAndTheEquippedPowers() {
        ForcePlayer.equipped(2500, ForcePlayer.POWERS.POWER_JUMP_1, ForcePlayer.POWERS.POWER_HEAL_1);
        // The tick adds one force of regeneration, which gives the 2501 that the bar width is
        // sized from.
        String hud = TestGame.act("tick", "hud");
        // 2501 of 5000 force: 36 of 73 px.
        assertTrue(hud.contains("hotbar_light_blue.png at 222,208 size 36x5 uv 2,42"), hud);
        assertTrue(hud.contains("power_bar_light_blue.png at 2,214 size 60x24 uv 0,0"), hud);
        // Icons follow the equip order 18 px apart, slot 0 at x 6 and slot 1 at x 24.
        assertTrue(hud.contains("textures/power/jump.png at 6,218 size 16x16"), hud);
        assertTrue(hud.contains("textures/power/heal.png at 24,218 size 16x16"), hud);
        // The selector on the active slot 0.
        assertTrue(hud.contains("power_bar_light_blue.png at 5,217 size 18x18 uv 0,72"), hud);
    }
}
