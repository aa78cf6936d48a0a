package fr.torrovio.power.veil;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_1007;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_5617;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_759;

class VeilTest {
    private static final String USE = "press key.original-trilogy.usePower";
    private class_3222 player;
    private UUID id;

    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @BeforeEach
    void veiler() {
        player = ForcePlayer.equipped(1100, ForcePlayer.POWERS.POWER_VEIL_1);
        id = player.method_5667();
    }

    /** Renders the local player through a player renderer and returns its model's head, body and arm parts. */
    private static boolean[] renderedPartsHidden() {
        class_310 client = TestGame.game().client;
        class_1007 renderer = new class_1007(new class_5617.class_5618(client.method_31974(), new class_759()));
        renderer.method_3936(client.field_1724, 0.0F, 1.0F, new class_4587(), client.method_22940().method_23000(), 0xF000F0);
        class_591<class_742> model = renderer.method_4038();
        return new boolean[]{model.field_3398.field_38456, model.field_3391.field_38456, model.field_3401.field_38456};
    }

    @Test
    void veilHidesTheCasterUntilUsedAgain() {
        TestGame.act(USE);
        assertTrue(VeilStateTracker.isActive(id));
        // 1000 to cast; then each tick 2 drained and 1 regenerated.
        assertEquals(99, ForcePlayer.force(player));
        for (boolean hidden : renderedPartsHidden()) assertTrue(hidden);

        TestGame.act(USE);
        assertFalse(VeilStateTracker.isActive(id));
        for (boolean hidden : renderedPartsHidden()) assertFalse(hidden);
    }

    @Test
    void veilEndsWhenForceRunsOut() {
        // 100 left after the cast, then 1 less a tick: at 1 the veil cannot take its 2.
        TestGame.act(USE, "tick 99");
        assertTrue(VeilStateTracker.isActive(id));
        TestGame.act("tick");
        assertFalse(VeilStateTracker.isActive(id));
    }
}
