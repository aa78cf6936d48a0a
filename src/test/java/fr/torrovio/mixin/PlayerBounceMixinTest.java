package fr.torrovio.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_3222;

/** A fall of 10 blocks hurts 7, that is 14 half hearts. */
class PlayerBounceMixinTest {
    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    /** Bounce is banned from /force: given as the code would give it. */
    private static class_3222 bouncer(int force) {
        class_3222 player = ForcePlayer.fresh();
        ForcePlayer.POWERS.POWER_FORCE_5.givePowerToPlayer(player);
        ForcePlayer.POWERS.POWER_BOUNCE_1.givePowerToPlayer(player);
        PlayerDataStore.setData(player, "actualForce", force);
        return player;
    }

    @Test
    void bouncePaysFallDamageWithForce() {
        class_3222 player = bouncer(5000);
        TestGame.act("tp 0.5 74 0.5", "tick 40");
        assertEquals(20.0F, player.method_6032());
        // 1400 paid on landing, then 1 a tick regenerated.
        int force = ForcePlayer.force(player);
        assertTrue(force > 3600 && force < 3640, "force " + force);
    }

    @Test
    void withoutBounceOrWithTooLittleForceTheFallHurts() {
        class_3222 player = ForcePlayer.fresh();
        TestGame.act("tp 0.5 74 0.5", "tick 40");
        assertEquals(13.0F, player.method_6032());

        player = bouncer(1050);
        TestGame.act("tp 0.5 74 0.5", "tick 40");
        // 1000 pays 10 half hearts; the other 4 hurt.
        assertEquals(18.0F, player.method_6032());
    }
}
