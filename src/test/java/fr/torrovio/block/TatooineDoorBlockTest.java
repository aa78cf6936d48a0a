/*
 * Checks the Tatooine door's two halves and its lock on the shared game. Each test places the door
 * with useon on the top face of y 63. That puts the lower half at y 64 and the upper half at y 65,
 * and the test then reads the block states back from the player's world.
 */
package fr.torrovio.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2756;

class TatooineDoorBlockTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void rightClickOpensAndClosesBothHalves() {
        TestGame.act("tp 100.5 64 -2.5", "give original-trilogy:tatooine_door", "useon 100 63 0 up");
        class_2680 lower = state(100, 64, 0);
        class_2680 upper = state(100, 65, 0);
        assertTrue(lower.method_27852(ModBlocks.TATOOINE_DOOR) && upper.method_27852(ModBlocks.TATOOINE_DOOR));
        // HALF tells the halves apart: field_12607 is below and field_12609 is above.
        assertEquals(class_2756.field_12607, lower.method_11654(TatooineDoorBlock.HALF));
        assertEquals(class_2756.field_12609, upper.method_11654(TatooineDoorBlock.HALF));

        // Using the lower half opens both halves, and using the upper half then closes both, so
        // either half toggles the pair.
        TestGame.act("useon 100 64 0");
        assertTrue(open(100, 64, 0) && open(100, 65, 0));

        TestGame.act("useon 100 65 0");
        assertFalse(open(100, 64, 0) || open(100, 65, 0));
    }

    @Test
    void aDoorNextToADroidSocketStaysLockedButCanStillBeClosed() {
        // The socket sits at 111 64 0, next to the door's lower half.
        TestGame.act("tp 110.5 64 -2.5", "give original-trilogy:tatooine_door", "useon 110 63 0 up",
                "give original-trilogy:droid_socket", "useon 111 63 0 up");

        // A locked door refuses to open and says so on the action bar.
        String out = TestGame.act("useon 110 64 0");
        assertTrue(out.contains("[action bar] This door is locked"), out);
        assertFalse(open(110, 64, 0) || open(110, 65, 0));

        // openDoor is called directly, with null as its last argument, to get the door open past
        // the lock. The click after it must then close the door without the locked message.
        TatooineDoorBlock.openDoor(world(), new class_2338(110, 64, 0), null);
        out = TestGame.act("useon 110 65 0");
        assertFalse(out.contains("locked"), out);
        assertFalse(open(110, 64, 0) || open(110, 65, 0));
    }

    private static boolean open(int x, int y, int z) {
        return state(x, y, z).method_11654(TatooineDoorBlock.OPEN);
    }

    private static class_2680 state(int x, int y, int z) {
        return world().method_8320(new class_2338(x, y, z));
    }

    private static class_1937 world() {
        return TestGame.game().player.method_37908();
    }
}
