package fr.torrovio.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.blaster.util.ShootMode;
import fr.torrovio.entity.BlastEntity;
import fr.torrovio.item.BlasterItem;
import net.minecraft.class_1309;

/** Left click fires the held blaster (MouseMixin, ModMessages.shootBlast); key G switches its mode. */
class BlasterShotTest {
    @BeforeEach
    void reset() {
        TestGame.reset();
        // The player's item cooldowns are not part of the reset: let any left by an earlier test run out.
        TestGame.act("tick 20");
        // Blocks other tests placed near the start are not part of the reset: shoot where nothing was built.
        TestGame.act("tp 200.5 64 200.5 0 0");
    }

    private static List<BlastEntity> blasts() {
        return TestGame.game().player.method_37908().entities().stream()
                .filter(BlastEntity.class::isInstance).map(BlastEntity.class::cast).toList();
    }

    @Test
    void leftClickWithABlasterFiresABoltWithItsDamageColourAndMode() {
        TestGame.act("give original-trilogy:e11_a", "summon minecraft:zombie 200 64 205", "click left");

        List<BlastEntity> blasts = blasts();
        assertEquals(1, blasts.size());
        assertEquals(0xFF0000, blasts.get(0).getBlastColor());
        assertEquals(ShootMode.KILL.getId(), blasts.get(0).getShootModeId());

        String entities = TestGame.act("tick 5", "entities");
        assertTrue(entities.contains("minecraft:zombie at") && entities.contains("health 16.0/20.0"), entities);
        assertEquals(List.of(), blasts());
    }

    @Test
    void theCooldownFollowsTheBlasterType() {
        // Nothing stands south of the player, so every bolt fired is still flying when counted.
        TestGame.act("give original-trilogy:e11_a", "click left", "click left");
        assertEquals(1, blasts().size());
        TestGame.act("tick 5", "click left");
        assertEquals(2, blasts().size());

        TestGame.act("give original-trilogy:ib94", "click left", "tick 5", "click left");
        assertEquals(3, blasts().size());
        TestGame.act("tick 15", "click left");
        assertEquals(4, blasts().size());
    }

    @Test
    void keyGSwitchesTheHeldBlasterBetweenKillAndParalyze() {
        assertEquals("", TestGame.act("press key.original-trilogy.toggleShootMode"));

        TestGame.act("give original-trilogy:e11_a");
        assertEquals("[action bar] Shoot mode: Paralyze\n", TestGame.act("press key.original-trilogy.toggleShootMode"));
        assertEquals(ShootMode.PARALYZE, BlasterItem.getActiveShootMode(TestGame.game().player.method_6047()));
        assertEquals("[action bar] Shoot mode: Kill\n", TestGame.act("press key.original-trilogy.toggleShootMode"));
        assertEquals(ShootMode.KILL, BlasterItem.getActiveShootMode(TestGame.game().player.method_6047()));
    }
}
