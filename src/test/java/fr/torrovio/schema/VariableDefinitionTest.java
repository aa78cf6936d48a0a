/*
 * Checks the player-data schema registered by PlayerDataUtil.intialize. accept clamps ints into
 * each variable's bounds and returns in-range values unchanged. Registered defaults are supplied,
 * and a value of the wrong type, such as a plain int for a list, throws IllegalArgumentException.
 * The schema is registered once for the class, so both tests read the same registrations.
 */
package fr.torrovio.schema;

import fr.torrovio.utils.PlayerDataUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class VariableDefinitionTest {

    @BeforeAll
    static void registerSchema() {
        PlayerDataUtil.intialize();
    }

    @Test
    void storedIntsAreHeldToTheRegisteredBoundsAndDefaults() {
        VariableDefinition side = SchemaManager.get("sideId");
        assertEquals(2, side.getDefaultValue());
        // 7 comes back as 2 and -1 as 0, so sideId is held to 0..2, and its default is also its
        // upper bound.
        assertEquals(2, side.accept(7));
        assertEquals(0, side.accept(-1));
        assertEquals(1, side.accept(1));
        assertEquals(0, SchemaManager.get("actualForce").accept(-20));
        // 1000 is kept as it is, so actualForce's upper bound is at least 1000.
        assertEquals(1000, SchemaManager.get("actualForce").accept(1000));
        assertEquals("light_blue", SchemaManager.get("hudColor").getDefaultValue());
    }

    @Test
    void valuesOfTheWrongShapeAreRefused() {
        assertEquals(List.of(3, -1), SchemaManager.get("equipIds").accept(List.of(3, -1)));
        assertThrows(IllegalArgumentException.class, () -> SchemaManager.get("equipIds").accept(3));
        assertThrows(IllegalArgumentException.class, () -> SchemaManager.get("maxForce").accept("many"));
    }
}
