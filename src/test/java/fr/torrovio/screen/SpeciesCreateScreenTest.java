/*
 * Drives the species-create screen with mouse clicks and reads results through the me and screen
 * commands. Choosing a species and layer marks and then pressing the play button closes the
 * screen, reports the chosen entry and stores scar_id on the player. A single frame must draw the
 * menu background once. Each test starts after TestGame.reset and /species clear.
 */
package fr.torrovio.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.render.entity.species.SpeciesClientData;

class SpeciesCreateScreenTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
        TestGame.act("/species clear");
    }

    @Test
    void theChosenSpeciesAndLayersAreStoredAndSyncedByThePlayButton() {
        // Bith (4th species button); its bars: scar (5 marks, y 34) then tunic (3 marks, y 60), at x 326.
        TestGame.act("/species create", "mouse 15 97", "mouse 370 38", "mouse 330 64");
        String out = TestGame.act("mouse 400 222", "me");
        // The play button closes the screen, and me's output is read after that.
        assertTrue(out.contains("[screen closed]"), out);
        // The scar mark 3 was clicked; the tunic's left arrow wrapped from 1 to 3.
        SpeciesClientData.Entry bith = new SpeciesClientData.Entry(4, 1, 1, 3, 3, 0, 0, 0, 0, 0);
        assertTrue(out.contains("species " + bith), out);
        // The clicked scar mark is also stored on the player as scar_id.
        assertEquals(3, PlayerDataStore.getInt(TestGame.game().player, "scar_id", 0));
        assertNull(TestGame.game().client.field_1755);
    }

    @Test
    void aFrameDrawsTheBackgroundOnce() {
        String frame = TestGame.act("/species create", "screen");
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts every
        // occurrence, including one at the very end.
        assertEquals(1, frame.split("inworld_menu_background", -1).length - 1, frame);
    }
}
