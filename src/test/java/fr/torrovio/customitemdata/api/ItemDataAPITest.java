/*
 * Tests that ItemDataAPI's typed setters and getters round-trip values on a class_1799 built from
 * class_1802.field_8469, and that a missing key or a value of another type yields the caller's
 * default. Both tests call TestGame.game() first but never reset.
 */
package fr.torrovio.customitemdata.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9334;

class ItemDataAPITest {

    @Test
    void eachTypeRoundTripsThroughCustomData() {
        TestGame.game();
        class_1799 stack = new class_1799(class_1802.field_8469);
        ItemDataAPI.setInt(stack, "i", 7);
        ItemDataAPI.setFloat(stack, "f", 1.5F);
        ItemDataAPI.setBoolean(stack, "b", true);
        ItemDataAPI.setString(stack, "s", "red");
        ItemDataAPI.setStringList(stack, "l", List.of("a", "b"));
        // The name set here is read back through getName below, not through the typed getters.
        ItemDataAPI.setCustomName(stack, "Named");

        assertEquals(7, ItemDataAPI.getInt(stack, "i", 0));
        assertEquals(1.5F, ItemDataAPI.getFloat(stack, "f", 0F));
        assertTrue(ItemDataAPI.getBoolean(stack, "b", false));
        assertEquals("red", ItemDataAPI.getString(stack, "s", ""));
        assertEquals(List.of("a", "b"), ItemDataAPI.getStringList(stack, "l", List.of()));
        assertEquals("Named", stack.getName().getString());
        // The int also shows up under key "i" in the component read by
        // method_57824(class_9334.field_49628), through its method_57461.
        assertTrue(stack.method_57824(class_9334.field_49628).method_57461().method_10545("i"));
    }

    @Test
    void absentOrMistypedKeysAnswerTheDefaultWithoutAddingData() {
        TestGame.game();
        class_1799 stack = new class_1799(class_1802.field_8469);
        assertEquals(3, ItemDataAPI.getInt(stack, "i", 3));
        // A read of a missing key must not create the component: it is still null afterwards.
        assertNull(stack.method_57824(class_9334.field_49628));

        // A string under "i" makes both the int and the boolean getter meet a mistyped value, so
        // they answer their defaults 3 and false.
        ItemDataAPI.setString(stack, "i", "not an int");
        assertEquals(3, ItemDataAPI.getInt(stack, "i", 3));
        assertFalse(ItemDataAPI.getBoolean(stack, "i", false));

        List<String> defaults = new ArrayList<>(List.of("x"));
        List<String> read = ItemDataAPI.getStringList(stack, "missing", defaults);
        // Adding "y" to the returned list must leave defaults as ["x"], so the getter hands back a
        // list separate from the one passed in.
        read.add("y");
        assertEquals(List.of("x"), defaults);
    }
}
