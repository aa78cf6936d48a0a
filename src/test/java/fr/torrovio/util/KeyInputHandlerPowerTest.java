/*
 * Presses the mod's power keys and checks what happens. usePower fires only the power in
 * activePowerSlot, and only when the force pool covers its whole cost. openPowerSelector opens
 * PowerSelectorScreen only once the player knows a power. ForcePlayer.fresh runs before and after
 * each test, so no power or force carries over.
 */
package fr.torrovio.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.ForcePlayer;
import fr.torrovio.power.PowerManager;
import fr.torrovio.screen.PowerSelectorScreen;

class KeyInputHandlerPowerTest {
    private final PowerManager powers = ForcePlayer.POWERS;

    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @BeforeEach
    void reset() {
        ForcePlayer.fresh();
    }

    @Test
    void usePowerFiresThePowerInTheActiveSlotWhenThereIsForceEnough() {
        // Jump sits in slot 0 and heal in slot 1; health is set to 10 so the heal shows.
        var player = ForcePlayer.equipped(1000, powers.POWER_JUMP_1, powers.POWER_HEAL_1);
        player.method_6033(10.0F);
        PlayerDataStore.setData(player, "activePowerSlot", 1);

        // heal_1 costs 1500: with 1000 it is refused whole, and the pool regenerates 1 at the tick's end.
        TestGame.act("press key.original-trilogy.usePower");
        assertEquals(10.0F, player.method_6032());
        // Force went from 1000 to 1001, so nothing was spent and one point regenerated.
        assertEquals(1001, ForcePlayer.force(player));

        // Exactly the cost, 1500, is enough.
        PlayerDataStore.setData(player, "actualForce", 1500);
        TestGame.act("press key.original-trilogy.usePower");
        // The heal added 5 health (10 to 15), and force dropped by the full 1500 to 0 and then
        // regenerated to 1.
        assertEquals(15.0F, player.method_6032());
        assertEquals(1, ForcePlayer.force(player));
        // The jump in slot 0 never fired.
        assertEquals(64.0, player.method_23318());
    }

    @Test
    void openPowerSelectorOpensTheSelectorOnlyForAPlayerWhoKnowsAPower() {
        // Without a known power the key prints nothing and opens no screen.
        assertEquals("", TestGame.act("press key.original-trilogy.openPowerSelector"));
        assertNull(TestGame.game().client.field_1755);

        TestGame.act("/force power give jump_1");
        // After jump_1 is learned, the key reports the selector's title.
        assertEquals("[screen] Force Powers\n", TestGame.act("press key.original-trilogy.openPowerSelector"));
        assertInstanceOf(PowerSelectorScreen.class, TestGame.game().client.field_1755);
    }
}
