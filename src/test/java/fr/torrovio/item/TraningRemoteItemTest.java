/*
 * Uses the training remote item on the top face of the block at 402 63 2, then checks that one
 * TrainingRemoteEntity appears there and that the held stack is used up.
 */
package fr.torrovio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.entity.TrainingRemoteEntity;
import net.minecraft.class_1297;

class TraningRemoteItemTest {

    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void usedOnABlockItPlacesATrainingRemoteOnTheClickedFaceAndIsUsedUp() {
        TestGame.act("tp 400.5 64 0.5", "give original-trilogy:traning_remote", "useon 402 63 2 up");

        List<class_1297> remotes = TestGame.game().player.method_37908().entities().stream().filter(e -> e instanceof TrainingRemoteEntity).toList();
        assertEquals(1, remotes.size());
        // The entity is centred on the block in x and z (402.5, 2.5) and sits half a block above
        // its top face, 63 + 1 + 0.5 = 64.5.
        assertEquals(402.5, remotes.get(0).method_23317(), 1e-9);
        assertEquals(64.5, remotes.get(0).method_23318(), 1e-9);
        assertEquals(2.5, remotes.get(0).method_23321(), 1e-9);
        // After the one use, the held stack must report method_7960.
        assertTrue(TestGame.game().player.method_6047().method_7960());
    }
}
