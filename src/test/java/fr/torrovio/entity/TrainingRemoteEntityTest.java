/*
 * Places a training remote from its item, starts it with an interact, and follows it for 170
 * ticks. It must hold 65.5 from tick 20 on and spend at least half the ticks near a 5-block circle
 * around the player. It must also lower the player's method_6032 only by whole steps. A second
 * interact removes it and leaves one class_1542 carrying its item.
 */
package fr.torrovio.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.item.ModItems;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_3222;

class TrainingRemoteEntityTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void aRightClickedRemoteCirclesThePlayerFiringOneDamageBoltsAndASecondClickGivesTheItemBack() {
        class_3222 player = TestGame.game().player;
        // useon clicks the top face of the block at 412 63 2, two blocks off the player in x and
        // z.
        TestGame.act("tp 410.5 64 0.5", "give original-trilogy:traning_remote", "useon 412 63 2 up");
        TrainingRemoteEntity remote = (TrainingRemoteEntity) entities().stream().filter(e -> e instanceof TrainingRemoteEntity).findFirst().orElseThrow();

        TestGame.act("interact " + entities().indexOf(remote));
        // lowest starts at the player's current value and keeps the minimum seen over the run.
        float lowest = player.method_6032();
        int onCircle = 0;
        for (int t = 0; t < 170; t++) {
            TestGame.act("tick");
            lowest = Math.min(lowest, player.method_6032());
            double dx = remote.method_23317() - player.method_23317();
            double dz = remote.method_23321() - player.method_23321();
            // It dashes to a new point of the circle every 18 ticks, cutting across it on the way.
            if (Math.abs(Math.sqrt(dx * dx + dz * dz) - 5.0) < 0.5) onCircle++;
            // The first 20 ticks are not checked for height; after them y must stay at 65.5 within
            // 0.1.
            if (t >= 20) assertEquals(65.5, remote.method_23318(), 0.1, "1.5 blocks above the ground");
        }
        // 85 is half of the 170 ticks; "on the circle" means a distance between 4.5 and 5.5
        // blocks.
        assertTrue(onCircle >= 85, "on the 5-block circle " + onCircle + " of 170 ticks");
        // (20 - lowest) % 1 == 0 holds only for whole losses: 17.0 passes, 17.5 fails.
        assertTrue(lowest < 20.0F && (20.0F - lowest) % 1.0F == 0.0F, "hit by 1-damage bolts: " + lowest);

        TestGame.act("interact " + entities().indexOf(remote));
        assertTrue(remote.method_31481());
        List<class_1542> drops = entities().stream().filter(e -> e instanceof class_1542).map(e -> (class_1542) e).toList();
        assertEquals(1, drops.size());
        // Exactly one class_1542 must be present, and its getStack item is
        // ModItems.TRANING_REMOTE.
        assertEquals(ModItems.TRANING_REMOTE, drops.get(0).getStack().method_7909());
    }

    private static List<class_1297> entities() {
        return TestGame.game().player.method_37908().entities();
    }
}
