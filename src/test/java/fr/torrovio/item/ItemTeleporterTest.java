/*
 * Uses the Tatooine teleporter and reads the world and position from the me command. A plain use
 * leaves the player in the overworld, a sneaking use moves them to Tatooine, and the next use
 * brings them back, always at 12.50 70.00 -3.50.
 */
package fr.torrovio.item;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;

class ItemTeleporterTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void sneakAndUseTravelsToTatooineAndBackAtTheSameCoordinates() {
        TestGame.act("give original-trilogy:tatooine_teleporter", "tp 12.5 70 -3.5");
        assertTrue(TestGame.act("use", "me").contains("world minecraft:overworld at 12.50 70.00 -3.50"));
        String there = TestGame.act("sneak on", "use", "me");
        assertTrue(there.contains("world original-trilogy:tatooine at 12.50 70.00 -3.50"), there);
        // No "sneak off" is sent, so the return trip is made while still sneaking.
        String back = TestGame.act("use", "me");
        assertTrue(back.contains("world minecraft:overworld at 12.50 70.00 -3.50"), back);
    }
}
