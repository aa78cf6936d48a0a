/*
 * Turns the mouse wheel with or without the select-power key held and reads the active slot as the
 * client sees it. With no slots, it also sends a scroll payload straight to the server and checks
 * that the server neither throws nor changes the slot.
 */
package fr.torrovio.mixin.client;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.network.PowerChangeScrollPayload;
import fr.torrovio.power.ForcePlayer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

class MouseMixinPowerSlotTest {
    @BeforeEach
    void reset() {
        ForcePlayer.fresh();
    }

    /** Leaves no power, force, running effect or held key behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        // Releasing the key stops a held select key from turning later tests' scrolls into slot
        // changes.
        TestGame.act("release key.original-trilogy.selectPower");
        ForcePlayer.fresh();
    }

    private static int activeSlot() {
        return CustomPlayerDataClient.getClientInt("activePowerSlot", 0);
    }

    @Test
    void scrollingWithSelectPowerHeldMovesTheActiveSlotAndWraps() {
        // Without the select key held, the scroll leaves the active slot at 0.
        TestGame.act("/force power give slot_3", "scroll -1");
        assertEquals(0, activeSlot());

        TestGame.act("hold key.original-trilogy.selectPower", "scroll -1");
        assertEquals(1, activeSlot());
        // From slot 1, the first scroll of 1 steps back to 0 and the second wraps to slot 2, the
        // last of three.
        TestGame.act("scroll 1", "scroll 1");
        assertEquals(2, activeSlot());
    }

    @Test
    void withNoSlotTheScrollSendsNothingAndTheServerIgnoresOne() {
        // With zero slots, the scroll prints nothing at all.
        assertEquals("", TestGame.act("hold key.original-trilogy.selectPower", "scroll -1"));
        assertEquals(0, activeSlot());

        // Sending the payload directly checks the server side on its own: it must also leave the
        // slot at 0.
        ClientPlayNetworking.send(new PowerChangeScrollPayload(-1));
        assertDoesNotThrow(() -> TestGame.game().server.tick());
        assertEquals(0, PlayerDataStore.getInt(TestGame.game().player, "activePowerSlot", 0));
    }
}
