/*
 * Tests the saber thrown by the throw powers. It hurts the first entity it hits, stops at a wall,
 * and turns back at a range set by the power's level, then returns to the player's hand still
 * ignited. Each test builds its players through ready() and calls no reset. thrown() lists the
 * LightsaberThrowableEntity instances still in the world, and an empty list means the saber has
 * come back.
 */
package fr.torrovio.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.item.ModItems;
import fr.torrovio.power.ForcePlayer;
import fr.torrovio.power.util.Power;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3222;

class LightsaberThrowableEntityTest {

    /** A fresh player with the throw power, an ignited Luke saber in hand and the force to throw it. */
    private static class_3222 ready(Power throwPower) {
        class_3222 player = ForcePlayer.equipped(0, throwPower);
        // The saber comes back into the first free slot: hold it in slot 0.
        TestGame.act("select 0", "give original-trilogy:luke_lightsaber", "press key.original-trilogy.activateLightsaber");
        // actualForce is set last, after the saber has been given and ignited.
        fr.torrovio.api.PlayerDataStore.setData(player, "actualForce", 2500);
        return player;
    }

    private static List<LightsaberThrowableEntity> thrown(class_3222 player) {
        return player.method_37908().entities().stream()
                .filter(LightsaberThrowableEntity.class::isInstance).map(LightsaberThrowableEntity.class::cast).toList();
    }

    @Test
    void theThrownSaberHurtsWhatItHitsAndFliesBackIntoTheInventory() {
        class_3222 player = ready(ForcePlayer.POWERS.POWER_THROW_1);
        TestGame.act("summon minecraft:zombie 0.5 64 5");
        // get(1) takes the zombie because the player is first in the world's entity list.
        class_1309 zombie = (class_1309) player.method_37908().entities().get(1);

        TestGame.act("press key.original-trilogy.usePower", "tick 20");

        // 20 - 15 = 5 damage from the saber; then no thrown saber remains, and the Luke saber is
        // back in hand and still ignited.
        assertEquals(15.0F, zombie.method_6032());
        assertEquals(List.of(), thrown(player));
        assertSame(ModItems.LUKE_LIGHTSABER, player.method_6047().method_7909());
        assertTrue(LightsaberItem.isActive(player.method_6047()));
    }

    @Test
    void theThrownSaberStopsAtAWallAndSparesWhatStandsJustBehindIt() {
        class_3222 player = ready(ForcePlayer.POWERS.POWER_THROW_1);
        // Stone at x 260, z 3, y 64–65 stands between the player at z 0.5 and the zombie at z 4.5,
        // so the zombie keeps 20.
        for (int y = 64; y <= 65; y++) player.method_37908().method_8652(new class_2338(260, y, 3), class_2246.STONE.method_9564(), 3);
        TestGame.act("tp 260.5 64 0.5 0 0", "summon minecraft:zombie 260.5 64 4.5");
        class_1309 zombie = (class_1309) player.method_37908().entities().get(1);

        TestGame.act("press key.original-trilogy.usePower", "tick 20");

        assertEquals(20.0F, zombie.method_6032());
        assertSame(ModItems.LUKE_LIGHTSABER, player.method_6047().method_7909());
    }

    @Test
    void withNothingToHitItTurnsBackAtItsLevelsRange() {
        for (Power throwPower : new Power[]{ForcePlayer.POWERS.POWER_THROW_1, ForcePlayer.POWERS.POWER_THROW_2}) {
            class_3222 player = ready(throwPower);
            // start is field_1350 of method_33571, and each tick the saber's method_23321 is
            // measured against it.
            double start = player.method_33571().field_1350;
            TestGame.act("press key.original-trilogy.usePower");
            LightsaberThrowableEntity saber = thrown(player).get(0);
            double farthest = 0;
            // Up to 40 ticks, stopping once method_31481 reports the saber gone; farthest keeps
            // the largest offset seen.
            for (int tick = 0; tick < 40 && !saber.method_31481(); tick++) {
                TestGame.act("tick");
                farthest = Math.max(farthest, saber.method_23321() - start);
            }
            // Level 1 must reach 10 and level 2 must reach 15, each overshooting by less than 1.2:
            // for level 1, 10.8 passes and 11.3 fails.
            double range = throwPower == ForcePlayer.POWERS.POWER_THROW_1 ? 10.0 : 15.0;
            assertTrue(farthest >= range && farthest < range + 1.2, throwPower.getName() + " went " + farthest);
            assertSame(ModItems.LUKE_LIGHTSABER, player.method_6047().method_7909(), throwPower.getName());
        }
    }
}
