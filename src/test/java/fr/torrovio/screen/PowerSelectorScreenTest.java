/*
 * Clicks through the power selector at fixed window coordinates to check how equip slots fill.
 * Choosing an equip slot and then a known power stores that power's id in equipIds and draws its
 * icon there. A power click with no slot chosen stores nothing, and moving a power to another slot
 * leaves -1 behind. Each test starts from ForcePlayer.fresh with slot_2, jump_1 and dash_1 given
 * and the selector open.
 */
package fr.torrovio.screen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.ForcePlayer;
import fr.torrovio.power.PowerManager;
import net.minecraft.class_3222;

/**
 * On the 427x240 window the selector sits at 125,64: equip slot i at 187 + 18i, 148; known power i of the first
 * row at 142 + 18i, 80.
 */
class PowerSelectorScreenTest {
    private final PowerManager powers = ForcePlayer.POWERS;
    private class_3222 player;

    /** Leaves no power, force or running effect behind for other tests. */
    @AfterEach
    void leaveAFreshPlayer() {
        ForcePlayer.fresh();
    }

    @BeforeEach
    void openSelector() {
        player = ForcePlayer.fresh();
        TestGame.act("/force power give slot_2", "/force power give jump_1", "/force power give dash_1",
                "press key.original-trilogy.openPowerSelector");
    }

    private List<Integer> equipIds() {
        // This gives the stored equipIds, or a new empty list when nothing is stored.
        return PlayerDataStore.getList(player, "equipIds", new ArrayList<>());
    }

    @Test
    void clickingASlotThenAPowerEquipsIt() {
        // 210,150 falls in equip slot 1 (x 205-221), and 165,85 falls on known power 1 (x
        // 160-176), which is dash. A tick runs before equipIds is read.
        TestGame.act("mouse 210 150", "mouse 165 85", "tick");
        // Slot 0 was never filled, so it reads -1.
        assertEquals(List.of(-1, powers.POWER_DASH_1.getId()), equipIds());
        // The icon is drawn at equip slot 1's corner, 187 + 18 = 205, 148.
        assertTrue(TestGame.act("screen").contains("texture original-trilogy:textures/power/dash.png at 205,148 size 16x16"));
    }

    @Test
    void aPowerSitsInOneSlotOnlyAndAPowerClickWithNoSlotChosenDoesNothing() {
        // With no slot chosen, nothing is stored at all, so equipIds stays empty rather than
        // becoming [-1, -1].
        TestGame.act("mouse 165 85", "tick");
        assertEquals(List.of(), equipIds());

        // Dash goes to slot 1, then slot 0 (190,150) is chosen and dash is clicked again. Dash
        // moves to slot 0, and slot 1 falls back to -1.
        TestGame.act("mouse 210 150", "mouse 165 85", "tick", "mouse 190 150", "mouse 165 85", "tick");
        assertEquals(List.of(powers.POWER_DASH_1.getId(), -1), equipIds());
    }
}
