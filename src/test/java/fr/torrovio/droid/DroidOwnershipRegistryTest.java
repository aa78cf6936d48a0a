/*
 * Checks that DroidOwnershipRegistry's link from owner UUID to droid UUID is rebuilt when a saved
 * droid returns, and that an older droid does not displace a newer one. Each test writes a droid
 * to a class_2487 and calls method_31472 on the live entity. It then creates a new entity through
 * ModDroidEntities.byKey, calls readNbt, and adds the entity with method_8649, in that order.
 */
package fr.torrovio.droid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.droid.entity.DroidEntity;
import fr.torrovio.droid.entity.ModDroidEntities;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

class DroidOwnershipRegistryTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void aDroidLoadedFromItsSavedDataIsLinkedBackToItsOwner() {
        class_3222 player = TestGame.game().player;
        class_3218 world = player.method_51469();
        TestGame.act("tp 820.5 64 0.5", "/droid add Player r5");
        DroidEntity saved = (DroidEntity) world.entities().stream().filter(e -> e instanceof DroidEntity).findFirst().orElseThrow();
        UUID droidId = saved.method_5667();
        class_2487 nbt = saved.writeNbt(new class_2487());
        // As when the server stops: the entity unloads and the in-memory map is lost.
        saved.method_31472();
        // unlink empties the owner's entry, so a link found later can only come from loading the
        // saved droid.
        DroidOwnershipRegistry.unlink(player.method_5682(), player.method_5667());
        assertNull(DroidOwnershipRegistry.getDroidUuid(player.method_5667()));

        DroidEntity loaded = ModDroidEntities.byKey("r5").method_5883(world);
        loaded.readNbt(nbt);
        world.method_8649(loaded);

        // After the load, the registry again answers droidId for the owner, and the key r5 comes
        // back from the NBT.
        assertEquals(droidId, DroidOwnershipRegistry.getDroidUuid(player.method_5667()));
        assertEquals("r5", loaded.getDroidKey());
    }

    @Test
    void anOldDroidLoadedAfterTheOwnerTookANewOneLeavesTheOwnerWithTheNewOne() {
        class_3222 player = TestGame.game().player;
        class_3218 world = player.method_51469();
        TestGame.act("tp 840.5 64 0.5", "/droid add Player r5");
        DroidEntity old = (DroidEntity) world.entities().stream().filter(e -> e instanceof DroidEntity).findFirst().orElseThrow();
        class_2487 nbt = old.writeNbt(new class_2487());
        old.method_31472(); // its chunk unloads
        // While the r5 is unloaded the owner takes an r2, and its UUID becomes the entry the
        // registry must keep.
        TestGame.act("/droid add Player r2");
        UUID newDroid = DroidOwnershipRegistry.getDroidUuid(player.method_5667());

        DroidEntity loaded = ModDroidEntities.byKey("r5").method_5883(world);
        loaded.readNbt(nbt);
        world.method_8649(loaded);

        // Loading the old r5 must neither overwrite the entry nor leave the player among its
        // owners.
        assertEquals(newDroid, DroidOwnershipRegistry.getDroidUuid(player.method_5667()));
        assertFalse(loaded.isOwner(player.method_5667()));
    }
}
