/*
 * Equips resistance with 2500 force, uses it and damages the player at three moments to find where
 * the cut ends. A 5 hit costs 3, a 1.5 hit 198 ticks later costs nothing, and one tick after that
 * a 5 hit lands in full.
 */
package fr.torrovio.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_3222;

class PlayerResistanceMixinTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @Test
    void resistanceCutsEachHitByTwoFor200Ticks() {
        // Banned from /force: given as the code would give it.
        class_3222 player = ForcePlayer.equipped(2500, ForcePlayer.POWERS.POWER_RESISTANCE_1);
        TestGame.act("press key.original-trilogy.usePower");
        player.method_5643(player.method_48923().method_48830(), 5.0F);
        assertEquals(17.0F, player.method_6032());

        TestGame.act("tick 198");
        // 1.5 less the cut of 2 falls below zero, so this hit takes nothing while the effect still
        // runs.
        player.method_5643(player.method_48923().method_48830(), 1.5F);
        assertEquals(17.0F, player.method_6032());

        TestGame.act("tick");
        player.method_5643(player.method_48923().method_48830(), 5.0F);
        // 17 less a full 5 is 12, which shows the cut is gone on this tick.
        assertEquals(12.0F, player.method_6032());
    }
}
