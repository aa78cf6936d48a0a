package fr.torrovio.power.lightning;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

class LightningTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @Test
    void lightningHurtsTheTargetOverTimeAndDrainsForce() {
        class_3222 player = ForcePlayer.equipped(5000, ForcePlayer.POWERS.POWER_LIGHTNING_1);
        TestGame.act("summon zombie 0.5 64 3");
        class_1309 zombie = (class_1309) player.method_37908().entities().stream().filter(e -> e != player).findFirst().orElseThrow();

        TestGame.act("press key.original-trilogy.usePower");
        assertEquals(zombie.method_5628(), LightningStateTracker.all().get(player.method_5667()));
        // 3500 to cast; then each tick 5 drained and 1 regenerated.
        assertEquals(1496, ForcePlayer.force(player));

        TestGame.act("tick 19");
        assertEquals(16.0F, zombie.method_6032());
        assertEquals(1496 - 19 * 4, ForcePlayer.force(player));

        // Each hit knocks the zombie back; the cast ends once it is out of range, or after 100 ticks.
        TestGame.act("tick 80");
        assertFalse(LightningStateTracker.isCasting(player.method_5667()));
        assertTrue(zombie.method_6032() <= 12.0F);
    }
}
