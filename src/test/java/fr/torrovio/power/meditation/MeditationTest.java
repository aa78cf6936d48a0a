/*
 * Gives a meditator 1000 force and 10 health before each test, toggles meditation with the
 * use-power key and checks when it runs, what force it costs and how it heals.
 */
package fr.torrovio.power.meditation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_3222;

class MeditationTest {
    private static final String USE = "press key.original-trilogy.usePower";
    private class_3222 player;
    private UUID id;

    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @BeforeEach
    void meditator() {
        player = ForcePlayer.equipped(1000, ForcePlayer.POWERS.POWER_MEDITATION_1);
        id = player.method_5667();
        // Starting below full health leaves room for the heal checked later.
        player.method_6033(10.0F);
    }

    @Test
    void meditationTogglesOnAndOffAndHealsWhileStill() {
        TestGame.act(USE);
        assertTrue(MeditationStateTracker.isMeditating(id));
        // 200 to start, then 2 from the regen and 2 from the session each tick.
        assertEquals(804, ForcePlayer.force(player));

        TestGame.act("tick 39");
        // Forty ticks of meditation, the press's tick plus 39, have healed 1.
        assertEquals(11.0F, player.method_6032());

        int force = ForcePlayer.force(player);
        TestGame.act(USE);
        assertFalse(MeditationStateTracker.isMeditating(id));
        // Stopping ends the session's gain, so the press's tick adds only the 1 of plain
        // regeneration.
        assertEquals(force + 1, ForcePlayer.force(player));
    }

    @Test
    void movingOrBeingHurtEndsMeditation() {
        // A one-block teleport counts as moving and ends meditation by the next tick.
        TestGame.act(USE, "tp 1.5 64 0.5", "tick");
        assertFalse(MeditationStateTracker.isMeditating(id));

        // Standing still, the new session survives a tick.
        TestGame.act(USE, "tick");
        assertTrue(MeditationStateTracker.isMeditating(id));
        // Any damage, here 1, ends the session on the following tick.
        player.method_5643(player.method_48923().method_48830(), 1.0F);
        TestGame.act("tick");
        assertFalse(MeditationStateTracker.isMeditating(id));
    }
}
