/*
 * Checks /droid add on the shared game. Each known droid name spawns that droid one block from the
 * player in x, with its own attribute values. The droid is owned by the player, recorded in
 * DroidOwnershipRegistry, and replaces any earlier droid. An unknown name is refused and the
 * current droid kept.
 */
package fr.torrovio.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.droid.DroidOwnershipRegistry;
import fr.torrovio.droid.entity.DroidEntity;
import net.minecraft.class_1297;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;

class DroidCommandTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void droidAddSpawnsEachDroidBesideThePlayerWithItsStatsAndReplacesThePreviousOne() {
        class_3222 player = TestGame.game().player;
        // Each row holds the command name, the registry id, the expected value of both method_6063
        // and method_6032, and the expected value of field_23719.
        Object[][] droids = {
            {"r2", "original-trilogy:r2", 20.0, 0.30},
            {"r3", "original-trilogy:r3", 20.0, 0.30},
            {"r5", "original-trilogy:r5", 20.0, 0.30},
            {"hk51", "original-trilogy:hk51_droid", 30.0, 0.40},
            {"az", "original-trilogy:az_droid", 22.0, 0.15},
        };
        for (Object[] d : droids) {
            // Teleporting back before each add fixes the spawn point at 801.5 0.5, one block over
            // in x from 800.5 0.5.
            String out = TestGame.act("tp 800.5 64 0.5", "/droid add Player " + d[0]);
            assertTrue(out.contains("[chat] Gave droid " + d[0] + " to Player"), out);

            List<DroidEntity> spawned = droids();
            // A single droid after every add shows that the earlier one was removed.
            assertEquals(1, spawned.size(), "the previous droid is replaced");
            DroidEntity droid = spawned.get(0);
            assertEquals(d[1], class_7923.field_41177.method_10221(droid.getType()).toString());
            assertEquals(801.5, droid.method_23317(), 1e-9);
            assertEquals(0.5, droid.method_23321(), 1e-9);
            assertEquals((double) d[2], droid.method_6063(), 1e-6);
            assertEquals((double) d[2], droid.method_6032(), 1e-6);
            assertEquals((double) d[3], droid.method_45325(class_5134.field_23719), 1e-6);
            assertEquals(Set.of(player.method_5667()), droid.getOwners());
            // The registry maps the player's UUID to the new droid's UUID.
            assertEquals(droid.method_5667(), DroidOwnershipRegistry.getDroidUuid(player.method_5667()));
        }
        // After the loop the remaining droid is az, the last one added.
        assertEquals(0.15, droids().get(0).method_45325(class_5134.field_23720), 1e-6, "AZ flies at its speed");
    }

    @Test
    void anUnknownDroidIsRefusedAndTheCurrentDroidKept() {
        TestGame.act("/droid add Player r2");
        DroidEntity r2 = droids().get(0);

        // The refused name leaves the same droid entity both in the world and in the registry.
        String out = TestGame.act("/droid add Player nothing");

        assertTrue(out.contains("[error] Unknown droid: nothing"), out);
        assertEquals(List.of(r2), droids());
        assertEquals(r2.method_5667(), DroidOwnershipRegistry.getDroidUuid(TestGame.game().player.method_5667()));
    }

    /**
     * Every DroidEntity in the player's world, in entity list order.
     */
    private static List<DroidEntity> droids() {
        List<class_1297> entities = TestGame.game().player.method_37908().entities();
        return entities.stream().filter(e -> e instanceof DroidEntity).map(e -> (DroidEntity) e).toList();
    }
}
