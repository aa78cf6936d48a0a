/*
 * Gives and removes the slot and force passive powers through the force command. It then reads
 * back, from the client's copy of the player data, the slot count, the power list, the force
 * ceiling and the pool.
 */
package fr.torrovio.power.powers.passive;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.CustomPlayerDataClient;
import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;

class PassivePowersTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @BeforeEach
    void reset() {
        // Starting fresh as well as ending fresh keeps powers given by commands in one test out of
        // the next.
        ForcePlayer.fresh();
    }

    @Test
    void theSlotPowerSetsTheSlotCountToItsLevel() {
        TestGame.act("/force power give slot_2");
        assertEquals(2, CustomPlayerDataClient.getClientInt("powerSlotSize"));
        // One tier a family: slot_3 takes slot_2's place.
        TestGame.act("/force power give slot_3");
        assertEquals(3, CustomPlayerDataClient.getClientInt("powerSlotSize"));
        assertEquals(List.of(ForcePlayer.POWERS.POWER_SLOT_3.getId()), CustomPlayerDataClient.getList("powerIds", new ArrayList<>()));
    }

    @Test
    void theForcePowerSetsMaxForceByLevelAndTakesThePoolWithIt() {
        TestGame.act("/force power give force_3", "tick 20");
        // Level 3 gives a ceiling of 3000.
        assertEquals(3000, CustomPlayerDataClient.getClientInt("maxForce"));
        // The pool starts at 0, and 20 ticks of regeneration at 1 each give 20.
        assertEquals(20, CustomPlayerDataClient.getClientInt("actualForce"));

        TestGame.act("/force power remove force_3", "tick 20");
        // Removing the power drops the ceiling to 0, and the 20 in the pool go with it.
        assertEquals(0, CustomPlayerDataClient.getClientInt("maxForce"));
        assertEquals(0, CustomPlayerDataClient.getClientInt("actualForce"));
    }
}
