/*
 * Checks the vaporator's fill and wait cycle. A freshly placed vaporator is ready. Using it with
 * glass bottles in hand turns one bottle into a water bottle and clears READY, and it fills again
 * only after 300 ticks.
 */
package fr.torrovio.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1847;
import net.minecraft.class_2338;
import net.minecraft.class_9334;

class VaporatorBlockTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void aReadyVaporatorFillsOneBottleThenWaitsThreeHundredTicks() {
        TestGame.act("tp 300.5 64 -2.5", "give original-trilogy:vaporator", "useon 300 63 0 up", "give minecraft:glass_bottle 3");
        class_2338 pos = new class_2338(300, 64, 0);
        assertTrue(ready(pos));

        TestGame.act("useon 300 64 0");
        // The held stack of three bottles drops to 2, and one water bottle appears.
        assertEquals(2, TestGame.game().player.method_6047().getCount());
        assertEquals(1, waterBottles());
        assertFalse(ready(pos));

        // The second use comes while the vaporator is not ready and changes nothing. 299 ticks
        // after the fill, READY is still false.
        TestGame.act("useon 300 64 0", "tick 299");
        assertEquals(1, waterBottles());
        assertFalse(ready(pos));

        // The 300th tick makes it ready again, so this use fills a second bottle: held bottles go
        // 2 → 1 and water bottles go 1 → 2.
        TestGame.act("tick", "useon 300 64 0");
        assertEquals(2, waterBottles());
        assertEquals(1, TestGame.game().player.method_6047().getCount());
    }

    private static boolean ready(class_2338 pos) {
        return TestGame.game().player.method_37908().method_8320(pos).method_11654(VaporatorBlock.READY);
    }

    /**
     * Sums the stack counts over every inventory slot whose item and potion both match, so water
     * bottles count in whatever slot they land.
     */
    private static int waterBottles() {
        class_1661 inventory = TestGame.game().player.method_31548();
        int n = 0;
        for (int slot = 0; slot < inventory.size(); slot++) {
            class_1799 stack = inventory.method_5438(slot);
            if (stack.method_31574(class_1802.field_8574)
                    && stack.method_57824(class_9334.field_49651).potion() == class_1847.field_8991) n += stack.getCount();
        }
        return n;
    }
}
