/*
 * Covers the droid socket door hack on the shared game. A door and a socket are placed side by
 * side, and the player gets a droid through /droid. Using the socket then starts a hack whose
 * progress shows on the hud and whose end opens the door. Each test builds at its own x away from
 * the origin, because reset does not clear placed blocks.
 */
package fr.torrovio.block;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.droid.entity.DroidEntity;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

class DroidSocketBlockTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void anAstromechHacksTheAdjacentDoorOpenInTwelveHundredTicksWithTheProgressOnTheHud() {
        // Using the top face of y 63 puts the door's lower half at 203 64 0 and its upper half at
        // 203 65 0. The socket at 204 64 0 sits right beside the door in x.
        TestGame.act("tp 200.5 64 0.5", "/droid add Player r2",
                "give original-trilogy:tatooine_door", "useon 203 63 0 up",
                "give original-trilogy:droid_socket", "useon 204 63 0 up");

        String out = TestGame.act("useon 204 64 0");
        assertTrue(out.contains("[action bar] R2 Astromech Droid started hacking the door"), out);

        // After 100 ticks the hack is under way: the hud draws the progress bar texture and the
        // door is still shut.
        out = TestGame.act("tick 100", "hud");
        assertTrue(out.contains("textures/gui/progress_bar/progress_bar.png"), out);
        assertFalse(open(203, 64, 0));

        // 1200 more ticks, 1300 in all, carry the hack past its end: the message shows, both
        // halves are open and the bar is gone.
        out = TestGame.act("tick 1200");
        assertTrue(out.contains("[action bar] Door hacked"), out);
        assertTrue(open(203, 64, 0) && open(203, 65, 0));
        assertFalse(TestGame.act("hud").contains("progress_bar"), "no bar once the hack is done");
    }

    @Test
    void aHackNeedsAnAstromechAndADoorAndStopsWhenTheInitiatorWalksAway() {
        // Refusals come in order: first no droid, then a droid that is not an astromech (hk51),
        // then an astromech with no door beside the socket.
        TestGame.act("tp 220.5 64 0.5", "give original-trilogy:droid_socket", "useon 223 63 0 up");
        assertTrue(TestGame.act("useon 223 64 0").contains("You need an astromech droid to hack this"));
        TestGame.act("/droid add Player hk51");
        assertTrue(TestGame.act("useon 223 64 0").contains("You need an astromech droid to hack this"));
        TestGame.act("/droid add Player r3");
        assertTrue(TestGame.act("useon 223 64 0").contains("There is no door next to this socket"));

        TestGame.act("give original-trilogy:tatooine_door", "useon 222 63 0 up");
        assertTrue(TestGame.act("useon 223 64 0").contains("started hacking the door"));
        TestGame.act("tick 100");
        // Taking the first DroidEntity is enough, because each /droid add leaves only the newest
        // droid.
        DroidEntity r3 = (DroidEntity) world().entities().stream().filter(e -> e instanceof DroidEntity).findFirst().orElseThrow();
        assertTrue(r3.getHackTicks() > 0);

        // Moving 20 blocks off and ticking twice cancels the hack: its tick count drops to 0, the
        // initiator is cleared and the door stays shut.
        TestGame.act("tp 240.5 64 0.5", "tick 2");
        assertEquals(0, r3.getHackTicks());
        assertNull(r3.getHackInitiator());
        assertFalse(open(222, 64, 0));
    }

    /**
     * Reads the OPEN property of the block at that spot in the player's world.
     */
    private static boolean open(int x, int y, int z) {
        return world().method_8320(new class_2338(x, y, z)).method_11654(TatooineDoorBlock.OPEN);
    }

    private static class_1937 world() {
        return TestGame.game().player.method_37908();
    }
}
