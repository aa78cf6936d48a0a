/*
 * Drives the lightsaber forge opened by /lightsaber custom through slot clicks. A crystal and four
 * parts moved from the hotbar into inputs 0-4 produce an unlit custom saber in slot 5. Its blade
 * colour comes from the crystal and its part ids are listed emitter first. Taking the result uses
 * the inputs up, while closing with the inputs still in place gives them back to the inventory.
 * Each test starts from TestGame.reset, and the player field is reread afterwards.
 */
package fr.torrovio.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.item.ModItems;
import fr.torrovio.utils.ColorHelper;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_465;

class LightsaberForgeScreenHandlerTest {
    /**
     * This is taken again after each reset so it names the current game's player.
     */
    private class_3222 player;

    @BeforeEach
    void reset() {
        TestGame.reset();
        player = TestGame.game().player;
    }

    private static LightsaberForgeScreenHandler forge() {
        // The handler is read from the open screen; this fails if the open screen is not a
        // class_465 or if no screen is open.
        return (LightsaberForgeScreenHandler) ((class_465<?>) TestGame.game().client.field_1755).handler();
    }

    private static class_1799 slot(int index) {
        return forge().field_7761.get(index).method_7677();
    }

    /** Puts each item into the hotbar from slot 0 on. */
    private static void hotbar(String... items) {
        // Each item is given after selecting hotbar slot i; the final select of slot 8 leaves the
        // selection away from the five items.
        for (int i = 0; i < items.length; i++) TestGame.act("select " + i, "give original-trilogy:" + items[i]);
        TestGame.act("select 8");
    }

    @Test
    void aCrystalAndFourPartsForgeASaberThatUsesThemUp() {
        hotbar("green_crystal", "luke_pommel", "luke_grip", "vader_activator", "obi_wan_emitter");
        // Hotbar slot i is forge slot 20 + i; the inputs are 0 (crystal), 1 (pommel), 2 (grip), 3 (activator), 4 (emitter).
        TestGame.act("/lightsaber custom", "slot 20", "slot 0", "slot 21", "slot 1", "slot 22", "slot 2", "slot 23", "slot 3", "slot 24", "slot 4");

        class_1799 result = slot(5);
        assertSame(ModItems.LIGHTSABER, result.method_7909());
        assertEquals("Player Lightsaber", result.getName().getString());
        assertEquals(ColorHelper.GREEN.getHexColor(), LightsaberItem.getBladeColor(result));
        // The part ids run emitter, activator, grip, pommel, which is input slots 4 down to 1.
        assertEquals(List.of("original-trilogy:obi_wan_emitter", "original-trilogy:vader_activator", "original-trilogy:luke_grip",
                "original-trilogy:luke_pommel"), LightsaberItem.getPartIds(result));
        // A freshly forged saber starts unlit.
        assertFalse(LightsaberItem.isActive(result));

        // This picks up the result and sets it into forge slot 25, hotbar slot 5. Empty hotbar
        // slots 0-4 after closing show that the inputs were used up.
        TestGame.act("slot 5", "slot 25", "close");
        class_1661 inventory = player.method_31548();
        assertSame(ModItems.LIGHTSABER, inventory.method_5438(5).method_7909());
        for (int i = 0; i < 5; i++) assertTrue(inventory.method_5438(i).method_7960(), "hotbar " + i);
    }

    @Test
    void noResultUntilAllFiveInputsAndClosingGivesTheInputsBack() {
        hotbar("green_crystal", "luke_pommel", "luke_grip", "vader_activator", "obi_wan_emitter");
        TestGame.act("/lightsaber custom");
        // An input refuses what is not its kind: the pommel stays on the cursor.
        TestGame.act("slot 21", "slot 0", "slot 2");
        assertTrue(slot(0).method_7960());
        assertTrue(slot(2).method_7960());
        // The held pommel goes into input 1, then the crystal, grip and activator follow; with
        // input 4 empty, slot 5 must stay empty.
        TestGame.act("slot 1", "slot 20", "slot 0", "slot 22", "slot 2", "slot 23", "slot 3");
        assertTrue(slot(5).method_7960(), "no emitter yet");
        // Shift-clicking the emitter's hotbar slot sends it straight into input 4, which completes
        // the set and fills the result.
        TestGame.act("slot 24 shift");
        assertSame(ModItems.OBI_WAN_EMITTER, slot(4).method_7909());
        assertSame(ModItems.LIGHTSABER, slot(5).method_7909());

        // The result in slot 5 was never taken, so closing returns exactly the five inputs and no
        // saber.
        TestGame.act("close");
        List<Object> items = player.method_31548().field_7547.stream().filter(s -> !s.method_7960()).map(s -> (Object) s.method_7909()).toList();
        assertEquals(5, items.size());
        assertTrue(items.containsAll(List.of(ModItems.GREEN_CRYSTAL, ModItems.LUKE_POMMEL, ModItems.LUKE_GRIP, ModItems.VADER_ACTIVATOR,
                ModItems.OBI_WAN_EMITTER)), items.toString());
    }

    @Test
    void aHotbarStackShowsInOneForgeSlotOnly() {
        // A single grip is placed in hotbar slot 8, and the forge is opened afterwards.
        TestGame.act("select 8", "give original-trilogy:luke_grip", "/lightsaber custom");
        // The count must be exactly one, so no two forge slots may show the same inventory stack.
        assertEquals(1, forge().field_7761.stream().filter(s -> s.method_7677().method_7909() == ModItems.LUKE_GRIP).count());
    }
}
