/*
 * Chokes a zombie summoned three blocks in front with the strangulation power and checks the hold,
 * the damage, the force drain and the tick on which the choke ends.
 */
package fr.torrovio.power.strangulation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

class ChokeManagerTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @Test
    void strangulationHoldsAndHurtsTheTargetDrainingForceFor100Ticks() {
        class_3222 player = ForcePlayer.equipped(5000, ForcePlayer.POWERS.POWER_STRANGULATION_1);
        TestGame.act("summon zombie 0.5 64 3");
        // The zombie is the only entity besides the player, so the first other entity is the
        // target.
        class_1309 zombie = (class_1309) player.method_37908().entities().stream().filter(e -> e != player).findFirst().orElseThrow();

        TestGame.act("press key.original-trilogy.usePower");
        assertTrue(ChokeStateTracker.isChoking(player.method_5667()));
        // 3500 to cast; then each tick 5 drained and 1 regenerated.
        assertEquals(1496, ForcePlayer.force(player));

        TestGame.act("tick 19");
        // After 20 ticks, the press's one plus 19, the zombie has lost 2.
        assertEquals(18.0F, zombie.method_6032());
        // It is held at y 65, one block above where it was summoned.
        assertEquals(65.0, zombie.method_23318(), 1e-6);
        assertEquals(1496 - 19 * 4, ForcePlayer.force(player));

        TestGame.act("tick 79");
        // Counting the press's tick, that makes 99 ticks, and the choke still runs; the 100th tick
        // ends it.
        assertTrue(ChokeStateTracker.isChoking(player.method_5667()));
        TestGame.act("tick");
        assertFalse(ChokeStateTracker.isChoking(player.method_5667()));
        // At 2 lost every 20 ticks, the 100 ticks take 10 in all.
        assertEquals(10.0F, zombie.method_6032());
    }
}
