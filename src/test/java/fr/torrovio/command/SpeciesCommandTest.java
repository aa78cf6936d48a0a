/*
 * Checks /species on the shared game by reading the player's stored species keys from
 * PlayerDataStore and comparing them with the client-side SpeciesClientData entry. random must
 * give a known species with valid layer ids. create must only open a screen, and clear must put
 * back species 1 with zeros.
 */
package fr.torrovio.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.render.entity.species.SpeciesClientData;
import fr.torrovio.screen.SpeciesCreateScreen;
import fr.torrovio.species.Species;
import fr.torrovio.species.SpeciesManager;
import net.minecraft.class_3222;

class SpeciesCommandTest {
    private class_3222 player;

    @BeforeEach
    void reset() {
        TestGame.reset();
        player = TestGame.game().player;
    }

    @Test
    void randomGivesASpeciesWithEveryLayerWithinItsCountAndSyncsIt() {
        // random is run 20 times so that more than one pick gets checked.
        for (int run = 0; run < 20; run++) {
            assertTrue(TestGame.act("/species random").contains("Your species is now "));
            // The species is looked up from the stored specie_id, and null would mean an id with
            // no species.
            Species species = SpeciesManager.getSpeciesById(PlayerDataStore.getInt(player, "specie_id", 0));
            assertNotNull(species);
            // counts and keys line up by index, one layer per entry.
            int[] counts = {species.getSkinCount(), species.getEyesCount(), species.getScarCount(), species.getTunicCount(),
                    species.getHairCount(), species.getTatooCount(), species.getHairColorCount(), species.getPatternCount()};
            String[] keys = {"skin_id", "eyes_id", "scar_id", "tunic_id", "hair_id", "tatoo_id", "hair_color_id", "pattern_id"};
            for (int i = 0; i < keys.length; i++) {
                // The default of -1 makes a missing key fail the check.
                int id = PlayerDataStore.getInt(player, keys[i], -1);
                // A layer with count 0 must hold 0. Otherwise the id runs from 1 up to the count;
                // for example, a count of 3 allows 1, 2 or 3.
                assertTrue(counts[i] == 0 ? id == 0 : id >= 1 && id <= counts[i], species.getUnlocalizedName() + " " + keys[i] + "=" + id);
            }
            // The client entry must equal the stored keys, so each random pick has reached
            // SpeciesClientData.
            assertEquals(stored(), SpeciesClientData.get(player.method_5667()));
        }
    }

    @Test
    void createOpensTheCreationScreenAndChangesNothing() {
        // Clearing first puts the entry in the known cleared state before create runs.
        TestGame.act("/species clear");
        String out = TestGame.act("/species create");
        assertTrue(out.contains("[screen] Create Your Character"), out);
        assertInstanceOf(SpeciesCreateScreen.class, TestGame.game().client.field_1755);
        // create leaves the entry at species 1 with every other field 0.
        assertEquals(new SpeciesClientData.Entry(1, 0, 0, 0, 0, 0, 0, 0, 0, 0), SpeciesClientData.get(player.method_5667()));
    }

    @Test
    void clearResetsTheSpeciesAndEveryLayerAndSyncsIt() {
        TestGame.act("/species random");
        String out = TestGame.act("/species clear", "me");
        // me prints the cleared entry in record form, and stored() then checks the keys behind it.
        assertTrue(out.contains("species Entry[speciesId=1, skinId=0, eyesId=0, scarId=0, tunicId=0, hairId=0, tatooId=0, hairColorId=0, patternId=0, modelVariant=0]"), out);
        assertEquals(new SpeciesClientData.Entry(1, 0, 0, 0, 0, 0, 0, 0, 0, 0), stored());
    }

    /**
     * Builds an Entry from the ten stored keys in the record's field order. Each key defaults to
     * -1, so a missing key shows up as a mismatch.
     */
    private SpeciesClientData.Entry stored() {
        return new SpeciesClientData.Entry(PlayerDataStore.getInt(player, "specie_id", -1), PlayerDataStore.getInt(player, "skin_id", -1),
                PlayerDataStore.getInt(player, "eyes_id", -1), PlayerDataStore.getInt(player, "scar_id", -1),
                PlayerDataStore.getInt(player, "tunic_id", -1), PlayerDataStore.getInt(player, "hair_id", -1),
                PlayerDataStore.getInt(player, "tatoo_id", -1), PlayerDataStore.getInt(player, "hair_color_id", -1),
                PlayerDataStore.getInt(player, "pattern_id", -1), PlayerDataStore.getInt(player, "model_variante_index", -1));
    }
}
