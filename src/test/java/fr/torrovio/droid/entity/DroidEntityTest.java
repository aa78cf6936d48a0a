/*
 * Tests droid movement. A ground droid walks to its owner and climbs a two-block step; the AZ
 * flies after its owner and hovers one block up. A droid also follows its owner into the Tatooine
 * world and keeps its UUID, key, owner set and registry entry. droids() narrows a world's entities
 * to DroidEntity. tickUntilNear gives a droid up to 100 ticks to come within 4 blocks.
 */
package fr.torrovio.droid.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.dimension.ModDimensions;
import fr.torrovio.droid.DroidOwnershipRegistry;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class DroidEntityTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void aGroundDroidWalksToItsOwnerAndAzFliesAfterIt() {
        class_3222 player = TestGame.game().player;
        // The owner moves from x 500.5 z 0.5 to x 510 z 10, about sqrt(9.5² + 9.5²) ≈ 13.4 blocks
        // from the new droid.
        TestGame.act("tp 500.5 64 0.5", "/droid add Player r2", "tp 510 64 10");
        DroidEntity r2 = droids(player.method_51469()).get(0);
        tickUntilNear(r2, player);
        assertTrue(Math.sqrt(r2.method_5858(player)) <= 4.0, "r2 is " + Math.sqrt(r2.method_5858(player)) + " blocks away");
        // The r2 must end on the ground at y 64, not above it.
        assertEquals(64.0, r2.method_23318(), 1e-6);

        // The AZ gets a fixed 100 ticks, not tickUntilNear, and must then be within 3 blocks at y
        // 65, one above where the r2 stood.
        TestGame.act("/droid add Player az", "tp 500.5 64 -5", "tick 100");
        DroidEntity az = droids(player.method_51469()).get(0);
        assertTrue(Math.sqrt(az.method_5858(player)) <= 3.0, "az is " + Math.sqrt(az.method_5858(player)) + " blocks away");
        assertEquals(65.0, az.method_23318(), 1e-6, "AZ hovers one block above the ground");
    }

    @Test
    void aGroundDroidStepsUpATwoBlockLedgeToItsOwner() {
        class_3222 player = TestGame.game().player;
        class_3218 world = player.method_51469();
        // Stone fills x 535–555, z 5–15 at y 64 and 65, so its top is at y 66, where the owner is
        // then placed.
        for (int x = 535; x <= 555; x++) {
            for (int z = 5; z <= 15; z++) {
                for (int y = 64; y <= 65; y++) world.method_8652(new class_2338(x, y, z), class_2246.STONE.method_9564(), 3);
            }
        }
        // The droid is added at z 0.5, outside the stone, so it has to climb to reach the owner at
        // y 66.
        TestGame.act("tp 540.5 64 0.5", "/droid add Player r2", "tp 541.5 66 12.5");

        DroidEntity r2 = droids(world).get(0);
        tickUntilNear(r2, player);
        assertTrue(Math.sqrt(r2.method_5858(player)) <= 4.0, "r2 is " + Math.sqrt(r2.method_5858(player)) + " blocks away");
        assertEquals(66.0, r2.method_23318(), 1e-6, "r2 stands on the ledge");
    }

    @Test
    void aDroidFollowsItsOwnerIntoAnotherDimension() {
        class_3222 player = TestGame.game().player;
        TestGame.act("tp 520.5 64 0.5", "/droid add Player hk51");
        UUID droidId = droids(player.method_51469()).get(0).method_5667();
        class_3218 overworld = player.method_51469();
        class_3218 tatooine = player.method_5682().method_3847(ModDimensions.TATOOINE_KEY);

        player.method_5731(tatooine);
        // One tick after the owner changes world, the overworld must hold no droid and Tatooine
        // exactly the old one.
        TestGame.act("tick");

        assertEquals(List.of(), droids(overworld));
        DroidEntity droid = droids(tatooine).get(0);
        assertEquals(droidId, droid.method_5667());
        assertEquals("hk51", droid.getDroidKey());
        // method_6063 still reads 30.0F for the hk51 after the move.
        assertEquals(30.0F, droid.method_6063());
        assertEquals(Set.of(player.method_5667()), droid.getOwners());
        // findDroid resolves the owner's registered UUID to the very entity now in Tatooine.
        assertSame(droid, DroidOwnershipRegistry.findDroid(player.method_5682(), DroidOwnershipRegistry.getDroidUuid(player.method_5667())));
    }

    /** Near its owner a droid may idle or wander off, so what counts is that it gets there: up to 100 ticks. */
    private static void tickUntilNear(DroidEntity droid, class_3222 owner) {
        // 16.0 is 4 squared, so the loop ends as soon as the droid is 4 blocks away or closer.
        for (int tick = 0; tick < 100 && droid.method_5858(owner) > 16.0; tick++) TestGame.act("tick");
    }

    static List<DroidEntity> droids(class_1937 world) {
        return world.entities().stream().filter(e -> e instanceof DroidEntity).map(e -> (DroidEntity) e).toList();
    }
}
