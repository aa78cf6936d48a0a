/*
 * Checks the jump, dash, push, attract, strangulation and speed powers one use at a time. Each
 * test equips a fresh player with some force and powers, fires the active slot with the use-power
 * key, and then reads position, velocity, force or the player's status text. Slot changes go
 * through holding the select key and scrolling, as a player would.
 */
package fr.torrovio.power.powers.active;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import fr.torrovio.power.PowerManager;
import net.minecraft.class_1297;
import net.minecraft.class_3222;

/** The player stands at 0.5 64 0.5 looking south (+z); a zombie is summoned in front of it. */
class ActivePowersTest {
    private static final String USE = "press key.original-trilogy.usePower";
    private final PowerManager powers = ForcePlayer.POWERS;

    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    /**
     * Returns the first entity that is not the player, so it finds the zombie only while nothing
     * else is in the world.
     */
    private static class_1297 zombieAt(double z) {
        TestGame.act("summon zombie 0.5 64 " + z);
        class_3222 player = TestGame.game().player;
        return player.method_37908().entities().stream().filter(e -> e != player).findFirst().orElseThrow();
    }

    @Test
    void jumpSendsThePlayerUp() {
        class_3222 player = ForcePlayer.equipped(1000, powers.POWER_JUMP_1);
        TestGame.act(USE);
        assertTrue(player.method_23318() > 64.2 && player.method_18798().field_1351 > 0);
        // 800 taken, then 1 regenerated at the tick's end.
        assertTrue(TestGame.act("me").contains("actualForce=201"));
    }

    @Test
    void dashThrowsThePlayerAlongItsLook() {
        class_3222 player = ForcePlayer.equipped(1500, powers.POWER_DASH_1);
        TestGame.act(USE);
        // From z 0.5, the dash has carried the player 0.25 south by the end of the press's tick.
        assertEquals(0.75, player.method_23321(), 1e-6);
        // 1500, less the cost, plus one regenerated leaves 1, so the dash costs exactly 1500.
        assertEquals(1, ForcePlayer.force(player));
    }

    @Test
    void pushSendsTheTargetAwayAndAttractPullsItIn() {
        class_3222 player = ForcePlayer.equipped(3000, powers.POWER_PUSH_1, powers.POWER_ATTRACT_1);
        class_1297 zombie = zombieAt(3);
        TestGame.act(USE);
        // Within the press's tick the push moved the zombie from z 3 to 3.5.
        assertEquals(3.5, zombie.method_23321(), 1e-6);
        // 3000 less 1500 plus 1 gives 1501, so the push costs 1500.
        assertEquals(1501, ForcePlayer.force(player));

        // Once the zombie has slid to a stop, attract (slot 1) pulls it back.
        TestGame.act("tick 20", "hold key.original-trilogy.selectPower", "scroll -1", "release key.original-trilogy.selectPower");
        // Reading z only now takes in whatever distance the slide covered.
        double z = zombie.method_23321();
        TestGame.act(USE);
        // Attract pulls the zombie half a block back toward the caster, the same distance the push
        // sent it away.
        assertEquals(z - 0.5, zombie.method_23321(), 1e-6);
    }

    @Test
    void pushNeedsATargetInFrontAndAnIdleCaster() {
        class_3222 player = ForcePlayer.equipped(5000, powers.POWER_PUSH_1, powers.POWER_STRANGULATION_1);
        class_1297 zombie = zombieAt(3);
        // Yaw 180 faces north, so nothing stands in front: the zombie stays put and no force is
        // spent.
        TestGame.act("look 180 0", USE);
        assertEquals(3.0, zombie.method_23321(), 1e-6);
        assertEquals(5000, ForcePlayer.force(player));

        // Choking the zombie (slot 1), then pushing it (slot 0) is refused.
        TestGame.act("look 0 0", "hold key.original-trilogy.selectPower", "scroll -1", USE, "scroll 1",
                "release key.original-trilogy.selectPower");
        // Force is read after the choke has begun, so the next check isolates a single tick.
        int force = ForcePlayer.force(player);
        double z = zombie.method_23321();
        TestGame.act(USE);
        assertEquals(z, zombie.method_23321(), 1e-6);
        // Only the choke's drain (5) less the regen (1).
        assertEquals(force - 4, ForcePlayer.force(player));
    }

    @Test
    void speedAddsAMovementModifierFor100Ticks() {
        // The modifier is read from the player's status text, not from the attribute directly.
        ForcePlayer.equipped(1000, powers.POWER_SPEED_1);
        TestGame.act(USE);
        assertTrue(TestGame.act("me").contains("original_trilogy_force_speed"));
        // After the press's tick plus 98, the modifier still holds; the next tick, the 100th,
        // removes it.
        TestGame.act("tick 98");
        assertTrue(TestGame.act("me").contains("original_trilogy_force_speed"));
        TestGame.act("tick");
        assertFalse(TestGame.act("me").contains("original_trilogy_force_speed"));
    }
}
