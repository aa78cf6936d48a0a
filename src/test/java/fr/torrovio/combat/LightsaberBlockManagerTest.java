/*
 * Checks lightsaber blocking on the shared game. With the saber ignited and use held, hits from a
 * living attacker are refused, and blaster bolts are deflected at a cost of 20 force each. Each
 * test starts from ForcePlayer.fresh() rather than TestGame.reset(). Each one releases use
 * afterwards so the next test does not start out blocking.
 */
package fr.torrovio.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.entity.BlastEntity;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_1309;
import net.minecraft.class_3222;

class LightsaberBlockManagerTest {
    /**
     * The player from ForcePlayer.fresh() and its UUID, which is the key both blocking trackers
     * are asked about.
     */
    private class_3222 player;
    private UUID id;

    @BeforeEach
    void reset() {
        player = ForcePlayer.fresh();
        id = player.method_5667();
    }

    @AfterEach
    void releaseUse() {
        // Runs even when a test fails, so no held use key or block state leaks into the next test.
        TestGame.act("release use", "tick 2");
    }

    /**
     * Index 1 assumes the player is entity 0 and the new zombie is the only other entity, so call
     * this once per test.
     */
    private class_1309 zombieAt(double z) {
        TestGame.act("summon minecraft:zombie 0.5 64 " + z);
        return (class_1309) player.method_37908().entities().get(1);
    }

    @Test
    void holdingUseWithAnIgnitedSaberBlocksHitsFromALivingAttacker() {
        class_1309 zombie = zombieAt(2);
        // Two ticks let the held use register as blocking in both trackers.
        TestGame.act("give original-trilogy:luke_lightsaber", "press key.original-trilogy.activateLightsaber", "hold use", "tick 2");
        assertTrue(LightsaberBlockManager.isBlocking(id));
        assertTrue(BlockStateTracker.isBlocking(id));

        // A 4.0F hit with the zombie as its source returns false, and the value stays at 20.
        assertFalse(player.method_5643(player.method_48923().method_48815(zombie, zombie), 4.0F));
        assertEquals(20.0F, player.method_6032());

        TestGame.act("release use", "tick 2");
        assertFalse(LightsaberBlockManager.isBlocking(id));
        assertFalse(BlockStateTracker.isBlocking(id));
        // After the release the same hit lands: 20 − 4 = 16.
        assertTrue(player.method_5643(player.method_48923().method_48815(zombie, zombie), 4.0F));
        assertEquals(16.0F, player.method_6032());
    }

    @Test
    void aBoltIsDeflectedForTwentyForceBackAtItsShooterWithinFiveTicksAndLandsWithoutForce() {
        class_1309 zombie = zombieAt(7);
        // 50 force covers two deflections at 20 each, but not a third.
        PlayerDataStore.setData(player, "actualForce", 50);
        TestGame.act("give original-trilogy:luke_lightsaber", "press key.original-trilogy.activateLightsaber", "hold use", "tick 2");

        // Blocked as the bolt arrives: a perfect parry sends it back into the zombie.
        shoot(zombie);
        TestGame.act("tick 4");
        // First deflection: force goes 50 − 20 = 30 and the player keeps 20, while the returned
        // bolt hits the zombie, 20 − 4 = 16.
        assertEquals(30, ForcePlayer.force(player));
        assertEquals(20.0F, player.method_6032());
        assertEquals(16.0F, zombie.method_6032());

        // Blocked for longer than 5 ticks: deflected all the same, at the same cost.
        TestGame.act("tick 20");
        shoot(zombie);
        TestGame.act("tick 4");
        // The second deflection, after 20 more ticks of blocking, costs the same: 30 − 20 = 10.
        assertEquals(10, ForcePlayer.force(player));
        assertEquals(20.0F, player.method_6032());

        // Less than 20 force: the bolt goes through the block.
        shoot(zombie);
        TestGame.act("tick 4");
        // With 10 force, below the 20 needed, force is unchanged and the bolt lands on the player:
        // 20 − 4 = 16.
        assertEquals(10, ForcePlayer.force(player));
        assertEquals(16.0F, player.method_6032());
    }

    private void shoot(class_1309 shooter) {
        // Spawns a bolt in the player's server world, shot by the given entity, at the player's
        // method_33571 position. It carries the 4.0F that the 20 → 16 drops match, is red, and
        // uses kill mode.
        player.method_51469().method_8649(new BlastEntity(player.method_51469(), shooter, player.method_33571(), 4.0F, 0xFF0000, ShootMode.KILL.getId()));
    }
}
