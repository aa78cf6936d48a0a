/*
 * Checks the double-lightsaber recipe by crafting in a 3x3 grid filled slot by slot. Two sabers
 * stacked in one column, with nothing else, give a double saber whose upper and lower halves keep
 * each source saber's item, blade colour and part ids. Every other layout tried gives an empty
 * result. TestGame.reset before each test means each craft starts from a fresh game.
 */
package fr.torrovio.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.item.ModItems;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1860;
import net.minecraft.class_8566;

class DoubleLightsaberRecipeTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    /** The 3x3 grid's result; items are given slot by slot (row by row), null for an empty slot. */
    private static class_1799 craft(class_1792... items) {
        // Slots run row by row, so index 1 is top middle, 4 is the centre and 8 is bottom right;
        // slots past the given items stay empty.
        class_8566 grid = class_8566.grid(3, 3);
        for (int slot = 0; slot < items.length; slot++) {
            // A null entry is skipped, which leaves that slot empty; each item is placed as the
            // default stack from method_7854.
            if (items[slot] != null) grid.method_5447(slot, items[slot].method_7854());
        }
        return class_1860.craft(grid, TestGame.game().player.method_37908());
    }

    @Test
    void twoSabersInOneColumnCraftADoubleSaberWhoseHalvesKeepEachSaber() {
        // Slot 1 (top middle) sits above slot 4 (centre), so the Vader saber must become the upper
        // half and Luke's the lower.
        class_1799 result = craft(null, ModItems.VADER_LIGHTSABER, null, null, ModItems.LUKE_LIGHTSABER);

        assertSame(ModItems.DOUBLE_LIGHTSABER, result.method_7909());
        class_1799 upper = DoubleLightsaberItem.getUpperLightsaber(result);
        class_1799 lower = DoubleLightsaberItem.getLowerLightsaber(result);
        assertSame(ModItems.VADER_LIGHTSABER, upper.method_7909());
        assertSame(ModItems.LUKE_LIGHTSABER, lower.method_7909());
        // The halves are compared with fresh default stacks, so each half must carry its source
        // saber's default colour and parts.
        assertEquals(LightsaberItem.getBladeColor(ModItems.VADER_LIGHTSABER.method_7854()), LightsaberItem.getBladeColor(upper));
        assertEquals(LightsaberItem.getPartIds(ModItems.LUKE_LIGHTSABER.method_7854()), LightsaberItem.getPartIds(lower));
    }

    @Test
    void onlyTwoSabersAloneAndOneAboveTheOtherMatch() {
        class_1792 saber = ModItems.LIGHTSABER;
        // Each of these layouts must give an empty stack: side by side is slots 0 and 1, diagonal
        // is 0 and 4, and one row between is 0 and 6.
        assertTrue(craft(saber, saber).method_7960(), "side by side");
        assertTrue(craft(saber, null, null, null, saber).method_7960(), "diagonal");
        assertTrue(craft(saber, null, null, null, null, null, saber).method_7960(), "a row between them");
        assertTrue(craft(saber, null, null, saber, null, null, saber).method_7960(), "three sabers");
        assertTrue(craft(saber, ModItems.BLUE_CRYSTAL, null, saber).method_7960(), "another item in the grid");
        assertTrue(craft(saber, null, null, ModItems.BLUE_CRYSTAL).method_7960(), "a saber over a crystal");
        // Slots 5 and 8 are the middle and bottom of the right column, so a column pair matches
        // away from the top-left corner too.
        assertSame(ModItems.DOUBLE_LIGHTSABER, craft(null, null, null, null, null, saber, null, null, saber).method_7909());
    }
}
