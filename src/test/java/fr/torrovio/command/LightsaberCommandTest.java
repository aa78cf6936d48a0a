/*
 * Checks /lightsaber on the shared game. give-random puts a new unlit saber in slot 0 of the
 * emptied inventory. It is built from one tagged part of each type in ORDER, with a colour from
 * ColorHelper and one of two blade lengths. custom opens the forge screen.
 */
package fr.torrovio.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.lightsaber.component.PartType;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.item.ModItems;
import fr.torrovio.item.PartItem;
import fr.torrovio.lightsaber.LightsaberManager;
import fr.torrovio.screen.LightsaberForgeScreen;
import fr.torrovio.utils.Color;
import fr.torrovio.utils.ColorHelper;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7923;

class LightsaberCommandTest {
    /**
     * The expected part type at each index of the saber's part id list.
     */
    private static final PartType[] ORDER = {PartType.EMITTER, PartType.ACTIVATOR, PartType.GRIP, PartType.POMMEL};
    private class_3222 player;

    @BeforeEach
    void reset() {
        TestGame.reset();
        player = TestGame.game().player;
    }

    @Test
    void giveRandomGivesAnUnlitSaberWithOneTaggedPartOfEachTypeAndARandomColourAndLength() {
        assertTrue(TestGame.act("/lightsaber give-random Player").contains("[chat] Gave a random lightsaber to Player\n"));

        // reset empties the inventory, so the new saber lands in slot 0.
        class_1799 saber = player.method_31548().method_5438(0);
        assertSame(ModItems.LIGHTSABER, saber.method_7909());
        assertEquals("Player Lightsaber", saber.getName().getString());
        assertFalse(LightsaberItem.isActive(saber));
        List<String> parts = LightsaberItem.getPartIds(saber);
        // Collects every item in LightsaberManager.PARTS_TAG from the item registry, cast to
        // PartItem.
        List<PartItem> tagged = java.util.stream.StreamSupport.stream(class_7923.field_41178.method_40286(LightsaberManager.PARTS_TAG).spliterator(), false)
                .map(entry -> (PartItem) entry.comp_349()).toList();
        for (int i = 0; i < ORDER.length; i++) {
            // Each stored id is parsed and looked up in the item registry. It must have the type
            // ORDER gives for its index and must belong to the tag.
            PartItem part = (PartItem) class_7923.field_41178.method_10223(class_2960.method_12829(parts.get(i)));
            assertEquals(ORDER[i], part.getPartType(), parts.get(i));
            assertTrue(tagged.contains(part), parts.get(i));
        }
        // The blade colour must equal the hex value of one of ColorHelper's colours.
        assertTrue(Arrays.stream(ColorHelper.getColors()).mapToInt(Color::getHexColor).anyMatch(c -> c == LightsaberItem.getBladeColor(saber)));
        // Only 2.0 and 1.3 are accepted as the blade length.
        assertTrue(List.of(2.0F, 1.3F).contains(LightsaberItem.getBladeLength(saber)));
    }

    @Test
    void customOpensTheForgeForTheSender() {
        // The output ends with the screen line, and the client's open screen is the forge.
        assertTrue(TestGame.act("/lightsaber custom").endsWith("[screen] Lightsaber Forge\n"));
        assertInstanceOf(LightsaberForgeScreen.class, TestGame.game().client.field_1755);
    }
}
