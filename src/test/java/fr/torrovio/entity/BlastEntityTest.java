package fr.torrovio.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.render.impact.ImpactDecalManager;
import net.minecraft.class_1308;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;

class BlastEntityTest {
    @BeforeEach
    void reset() {
        TestGame.reset();
        ImpactDecalManager.clear();
        // The player's item cooldowns are not part of the reset: let any left by an earlier test run out.
        TestGame.act("tick 20");
        // Blocks other tests placed near the start are not part of the reset: shoot where nothing was built.
        TestGame.act("tp 200.5 64 200.5 0 0");
    }

    private static List<Float> zombieHealths() {
        return TestGame.game().player.method_37908().entities().stream()
                .filter(class_1308.class::isInstance).map(e -> ((class_1308) e).method_6032()).toList();
    }

    @Test
    void aKillBoltHurtsTheFirstEntityOnItsPathOnly() {
        TestGame.act("give original-trilogy:e11_basic", "summon minecraft:zombie 200 64 205", "summon minecraft:zombie 200 64 209",
                "click left", "tick 10");

        assertEquals(List.of(16.0F, 20.0F), zombieHealths());
        assertEquals(0, TestGame.game().player.method_37908().entities().stream().filter(BlastEntity.class::isInstance).count());
    }

    @Test
    void aBoltStopsAtAWallAndSparesWhatStandsJustBehindIt() {
        for (int y = 64; y <= 65; y++) {
            TestGame.game().player.method_37908().method_8652(new class_2338(220, y, 202), class_2246.STONE.method_9564(), 3);
        }
        TestGame.act("tp 220.5 64 200.5 0 0", "give original-trilogy:e11_basic", "summon minecraft:zombie 220.5 64 203.5",
                "click left", "tick 5");

        assertEquals(List.of(20.0F), zombieHealths());
    }

    @Test
    void onlyANearHeadOnKillBoltLeavesAnImpactDecalThatFades() {
        // Glancing: 30 degrees down, the ground is hit at 60 degrees from its normal.
        TestGame.act("give original-trilogy:e11_a", "look 0 30", "click left", "tick 5");
        assertEquals(List.of(), ImpactDecalManager.active());

        // Head-on, but a paralyze bolt.
        TestGame.act("press key.original-trilogy.toggleShootMode", "look 0 90", "click left", "tick 5");
        assertEquals(List.of(), ImpactDecalManager.active());

        // Head-on kill bolt: a decal on the top face of the block under the player.
        TestGame.act("press key.original-trilogy.toggleShootMode", "click left", "tick 2");
        List<ImpactDecalManager.Decal> decals = ImpactDecalManager.active();
        assertEquals(1, decals.size());
        assertEquals(new class_2338(200, 63, 200), decals.get(0).pos());
        assertEquals(class_2350.field_11036, decals.get(0).face());

        TestGame.act("tick 90");
        assertEquals(1, ImpactDecalManager.active().size());
        TestGame.act("tick 10");
        assertEquals(List.of(), ImpactDecalManager.active());
    }
}
