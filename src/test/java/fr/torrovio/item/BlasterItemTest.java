package fr.torrovio.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.blaster.util.BlasterType;
import fr.torrovio.blaster.util.ShootMode;
import net.minecraft.class_1799;

class BlasterItemTest {
    @BeforeEach
    void reset() {
        TestGame.reset();
    }

    @Test
    void aBlasterDefaultStackCarriesItsPreset() {
        String me = TestGame.act("give original-trilogy:e11_a", "me");
        assertTrue(me.contains("main hand 1 original-trilogy:e11_a \"E-11\""), me);

        class_1799 stack = TestGame.game().player.method_6047();
        assertEquals(4.0F, BlasterItem.getDamage(stack));
        assertEquals(0xFF0000, BlasterItem.getBlastColor(stack));
        assertEquals(ShootMode.KILL, BlasterItem.getShootMode(stack));
        assertEquals(ShootMode.KILL, BlasterItem.getActiveShootMode(stack));
        assertEquals(BlasterType.RIFFLE, BlasterItem.getBlasterType(stack));
        assertEquals(List.of("e11_magazine", "e11_scope"), BlasterItem.getUpgrades(stack));
    }
}
