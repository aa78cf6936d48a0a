package fr.torrovio.mixin.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;

class MouseMixinPowerSlotTest {
    @BeforeEach
    void reset() {
        ForcePlayer.fresh();
    }

    /** Leaves no power, force, running effect or held key behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        TestGame.act("release key.original-trilogy.selectPower");
        ForcePlayer.fresh();
    }

    private static int activeSlot() {
        return CustomPlayerDataClient.getClientInt("activePowerSlot", 0);
    }

    @Test
    void scrollingWithSelectPowerHeldMovesTheActiveSlotAndWraps() {
        TestGame.act("/force power give slot_3", "scroll -1");
        assertEquals(0, activeSlot());

        TestGame.act("hold key.original-trilogy.selectPower", "scroll -1");
        assertEquals(1, activeSlot());
        TestGame.act("scroll 1", "scroll 1");
        assertEquals(2, activeSlot());
    }

    @Test
    void withNoSlotTheScrollSendsNothing() {
        // The server would divide by a slot count of 0; the client does not send.
        assertEquals("", TestGame.act("hold key.original-trilogy.selectPower", "scroll -1"));
        assertEquals(0, activeSlot());
    }
}
