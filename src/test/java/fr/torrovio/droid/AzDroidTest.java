/*
 * Drives the AZ droid through TestGame.act command strings and checks three things: it heals its
 * owner on a fixed 40-tick cycle, it keeps its variant through writeNbt and readNbt, and it can be
 * sent to heal another player. Each test starts from TestGame.reset. The third test connects a
 * second class_3222, and its finally block takes that player out of method_14571() and calls
 * method_31472 on it, so later tests see one player again.
 */
package fr.torrovio.droid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.droid.entity.AzDroidEntity;
import fr.torrovio.droid.entity.ModDroidEntities;
import fr.torrovio.particle.HealParticle;
import net.fabricmc.loader.standin.Game;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class AzDroidTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void azHealsItsOwnerTwoHealthEveryFortyTicksWithHealParticles() {
        Game game = TestGame.game();
        // method_6033 sets 10.0F, which leaves room below full for the heals that follow.
        game.player.method_6033(10.0F);

        // By tick 40 the first heal has landed, 10 + 2 = 12, and the client holds at least one
        // HealParticle.
        TestGame.act("tp 700.5 64 0.5", "/droid add Player az", "tick 40");
        assertEquals(12.0F, game.player.method_6032());
        assertTrue(game.client.particles().stream().anyMatch(p -> p instanceof HealParticle), "heal particles on the client");

        // 39 more ticks, 79 in all, leave 12; the 80th tick brings 14, so a heal falls on every
        // 40th tick.
        TestGame.act("tick 39");
        assertEquals(12.0F, game.player.method_6032());
        TestGame.act("tick");
        assertEquals(14.0F, game.player.method_6032());
    }

    @Test
    void azKeepsItsVariantWhenReloaded() {
        TestGame.act("tp 740.5 64 0.5", "/droid add Player az");
        class_3218 world = TestGame.game().player.method_51469();
        AzDroidEntity az = (AzDroidEntity) world.entities().stream().filter(AzDroidEntity.class::isInstance).findFirst().orElseThrow();
        class_2487 nbt = az.writeNbt(new class_2487());
        // The same compound is read into ten new entities, and each must report the variant of the
        // saved one; a variant picked at random on creation would be unlikely to match all ten.
        for (int i = 0; i < 10; i++) {
            AzDroidEntity loaded = (AzDroidEntity) ModDroidEntities.byKey("az").method_5883(world);
            loaded.readNbt(nbt);
            assertEquals(az.getVariant(), loaded.getVariant());
        }
    }

    @Test
    void anOwnerRightClickingAnotherPlayerEmptyHandedMakesAzHealThatPlayerUntilFull() {
        Game game = TestGame.game();
        // Test-only setup: a second player on the server (the launcher has one player).
        class_3222 other = new class_3222(game.server, game.player.method_51469(), UUID.nameUUIDFromBytes("OfflinePlayer:Other".getBytes()), "Other");
        other.method_5808(722.5, 64, 0.5, 0, 0);
        game.server.method_3760().onPlayerConnect(other);
        try {
            game.player.method_6033(10.0F);
            other.method_6033(16.0F);
            TestGame.act("tp 720.5 64 0.5", "/droid add Player az");

            // The interact command takes the other player's index in the world's entity list, and
            // the owner gets an action bar line naming the new target.
            String out = TestGame.act("interact " + game.player.method_37908().entities().indexOf(other));
            assertTrue(out.contains("[action bar] Your AZ droid now heals Other"), out);

            // 80 ticks give two heals to the other player, 16 to 20, while the owner stays at 10.
            TestGame.act("tick 80");
            assertEquals(20.0F, other.method_6032());
            assertEquals(10.0F, game.player.method_6032(), "the heal target comes before the owner");

            // At 20 the target is dropped, and the next 40 ticks heal the owner from 10 to 12.
            TestGame.act("tick 40");
            assertEquals(12.0F, game.player.method_6032(), "a healed target is dropped and the owner healed again");
        } finally {
            game.server.method_3760().method_14571().remove(other);
            other.method_31472();
        }
    }
}
