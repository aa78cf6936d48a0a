package fr.torrovio.power.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.PowerManager;
import net.minecraft.class_243;
import net.minecraft.class_3222;

class PowerTest {
    private final PowerManager powers = OriginalTrilogy.POWER_MANAGER;
    private class_3222 player;

    @BeforeEach
    void freshPlayer() {
        player = TestGame.game().player;
        for (Power power : powers.getAllForcePowers()) power.takePowerToPlayer(player);
        player.method_18799(class_243.field_1353);
    }

    @Test
    void consumeTakesForceOnlyWhenThereIsEnough() {
        PlayerDataStore.setData(player, "actualForce", 500);
        assertFalse(powers.POWER_JUMP_1.consume(player));
        assertEquals(500, PlayerDataStore.getInt(player, "actualForce", 0));
        assertEquals(0.0, player.method_18798().field_1351);

        PlayerDataStore.setData(player, "actualForce", 1000);
        assertTrue(powers.POWER_JUMP_1.consume(player));
        assertEquals(200, PlayerDataStore.getInt(player, "actualForce", 0));
        assertEquals(0.25, player.method_18798().field_1351, 1e-9);
    }

    @Test
    void giveAndTakeKeepPowerIdsAndEquipIdsConsistent() {
        assertTrue(powers.POWER_JUMP_1.givePowerToPlayer(player));
        assertFalse(powers.POWER_JUMP_1.givePowerToPlayer(player));
        assertTrue(powers.POWER_JUMP_3.givePowerToPlayer(player));
        assertEquals(List.of(powers.POWER_JUMP_3.getId()), PlayerDataStore.getList(player, "powerIds", new ArrayList<>()));

        PlayerDataStore.setData(player, "equipIds", List.of(-1, powers.POWER_JUMP_3.getId()));
        assertTrue(powers.POWER_JUMP_3.takePowerToPlayer(player));
        assertFalse(powers.POWER_JUMP_3.takePowerToPlayer(player));
        assertEquals(List.of(), PlayerDataStore.getList(player, "powerIds", new ArrayList<>()));
        assertEquals(List.of(-1, -1), PlayerDataStore.getList(player, "equipIds", new ArrayList<>()));
    }
}
