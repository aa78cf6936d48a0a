/*
 * Sends species creation payloads from the client, lets the server handle them and compares the
 * species entry the client then holds for the player.
 */
package fr.torrovio.network;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.render.entity.species.SpeciesClientData;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

class ApplySpeciesCreateTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
        // Clearing species first means any entry seen afterwards was written by this test.
        TestGame.act("/species clear");
    }

    @Test
    void theServerClampsEachIdToTheSpeciesCountsAndIgnoresAnUnknownSpecies() {
        // Zabrak: skin 5, eyes 1, scar 5, tunic 3, hair 1, pattern 3, no tatoo nor hair colour.
        ClientPlayNetworking.send(new ApplySpeciesCreatePayload(6, 9, 0, -2, 3, 7, 4, 4, 2));
        TestGame.act("tick");
        // The 9 for skin becomes 5, and the 0 and -2 become 1, so each id is held inside its
        // count.
        SpeciesClientData.Entry zabrak = new SpeciesClientData.Entry(6, 5, 1, 1, 3, 1, 0, 0, 2, 0);
        assertEquals(zabrak, SpeciesClientData.get(TestGame.game().player.method_5667()));

        // Species 99 matches none, so the payload is dropped and the Zabrak entry stays.
        ClientPlayNetworking.send(new ApplySpeciesCreatePayload(99, 1, 1, 1, 1, 1, 1, 1, 1));
        TestGame.act("tick");
        assertEquals(zabrak, SpeciesClientData.get(TestGame.game().player.method_5667()));
    }
}
