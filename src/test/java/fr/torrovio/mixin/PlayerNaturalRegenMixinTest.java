/*
 * Sets a fresh player's health to 10, runs 100 ticks and checks that health is still exactly 10,
 * so natural regeneration restores none of it over that span.
 */
package fr.torrovio.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_3222;

class PlayerNaturalRegenMixinTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @Test
    void aHurtPlayerDoesNotHealByItself() {
        class_3222 player = ForcePlayer.fresh();
        player.method_6033(10.0F);
        TestGame.act("tick 100");
        assertEquals(10.0F, player.method_6032());
    }
}
