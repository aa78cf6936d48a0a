/*
 * Builds a second player with stored species, skin and tunic ids and connects it to the server.
 * After one tick it checks that the client data under its UUID holds an Entry with those ids and
 * zeros elsewhere. The finally block removes the player from the list from method_14571 and calls
 * method_31472, even when the check fails.
 */
package fr.torrovio.species;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.render.entity.species.SpeciesClientData;
import net.fabricmc.loader.standin.Game;
import net.minecraft.class_3222;

class SpeciesSyncTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void aJoiningPlayersSpeciesReachesTheOnlinePlayersClient() {
        Game g = TestGame.game();
        // nameUUIDFromBytes is deterministic, so the UUID is the same on every run.
        class_3222 other = new class_3222(g.server, g.player.method_51469(), UUID.nameUUIDFromBytes("OfflinePlayer:Other".getBytes()), "Other");
        PlayerDataStore.setData(other, "specie_id", 7);
        PlayerDataStore.setData(other, "skin_id", 2);
        PlayerDataStore.setData(other, "tunic_id", 3);
        try {
            g.server.method_3760().onPlayerConnect(other);
            // The entry is read only after one tick following the connect.
            TestGame.act("tick");
            assertEquals(new SpeciesClientData.Entry(7, 2, 0, 0, 3, 0, 0, 0, 0, 0), SpeciesClientData.get(other.method_5667()));
        } finally {
            g.server.method_3760().method_14571().remove(other);
            other.method_31472();
        }
    }
}
