/*
 * Gives the player an E-11 magazine and checks that the stack in the main hand carries its display
 * name and its unlocalized name, fitting and description entries. Each entry is read with an empty
 * fallback, so a missing key fails its check.
 */
package fr.torrovio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.customitemdata.api.ItemDataAPI;
import net.minecraft.class_1799;

class UpgradeItemTest {
    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void anUpgradeDefaultStackNamesItselfAndWhatItFits() {
        TestGame.act("give original-trilogy:e11_magazine");

        class_1799 stack = TestGame.game().player.method_6047();
        assertEquals("E-11 Magazine", stack.getName().getString());
        assertEquals("e11_magazine", ItemDataAPI.getString(stack, "unlocalizedName", ""));
        assertEquals("Riffle", ItemDataAPI.getString(stack, "compability", ""));
        assertEquals("Improves the number of shots", ItemDataAPI.getString(stack, "description", ""));
    }
}
