package fr.torrovio.blaster;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import net.minecraft.class_1308;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_5134;

class ParalyzeManagerTest {
    @BeforeEach
    void reset() {
        TestGame.reset();
        // The player's item cooldowns are not part of the reset: let any left by an earlier test run out.
        TestGame.act("tick 20");
        // Blocks other tests placed near the start are not part of the reset: shoot where nothing was built.
        TestGame.act("tp 200.5 64 200.5 0 0");
    }

    @Test
    void aParalyzeBoltSlowsItsTargetForTenSeconds() {
        TestGame.act("give original-trilogy:e11_a", "summon minecraft:zombie 200 64 205",
                "press key.original-trilogy.toggleShootMode", "click left", "tick 5");

        class_1308 zombie = (class_1308) TestGame.game().player.method_37908().entities().stream()
                .filter(class_1308.class::isInstance).findFirst().orElseThrow();
        class_1324 speed = zombie.method_5996(class_5134.field_23719);
        assertEquals(20.0F, zombie.method_6032());
        assertEquals(1, speed.getModifiers().size());
        class_1322 modifier = speed.getModifiers().iterator().next();
        assertEquals("blaster_paralyze", modifier.name());
        assertEquals(-0.8, modifier.value());
        assertEquals(class_1322.class_1323.field_6331, modifier.operation());
        assertEquals(speed.getBaseValue() * 0.2, speed.getValue(), 1e-9);

        TestGame.act("tick 190");
        assertEquals(1, speed.getModifiers().size());
        TestGame.act("tick 10");
        assertEquals(List.of(), List.copyOf(speed.getModifiers()));
        assertEquals(speed.getBaseValue(), speed.getValue(), 1e-9);
    }
}
