/*
 * Equips the vision power on a player with 1000 force and makes one of two summoned zombies
 * invisible. It then presses the power key and steps ticks to check that only the invisible zombie
 * reports method_5851 while VisionStateTracker is active, and that it stops when the effect ends.
 */
package fr.torrovio.power.vision;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

class VisionTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @Test
    void visionMakesInvisibleEntitiesGlowFor200Ticks() {
        class_3222 player = ForcePlayer.equipped(1000, ForcePlayer.POWERS.POWER_VISION_1);
        TestGame.act("summon zombie 0.5 64 3", "summon zombie 0.5 64 -3");
        // This keeps every entity except the player, so the array holds just the two summoned
        // zombies.
        class_1297[] zombies = player.method_37908().entities().stream().filter(e -> e != player).toArray(class_1297[]::new);
        zombies[0].setInvisible(true);
        assertFalse(zombies[0].method_5851());

        TestGame.act("press key.original-trilogy.usePower");
        assertTrue(VisionStateTracker.isActive());
        assertTrue(zombies[0].method_5851());
        assertFalse(zombies[1].method_5851());

        // The effect must still hold 198 ticks after the press and end on the next tick, so a
        // change to its length breaks one of these two checks.
        TestGame.act("tick 198");
        assertTrue(zombies[0].method_5851());
        TestGame.act("tick");
        assertFalse(VisionStateTracker.isActive());
        assertFalse(zombies[0].method_5851());
    }
}
