/*
 * Checks the full power list against a fixed name order, that ids run from 1 along that order, and
 * that the selectable list leaves out bounce and resistance.
 */
package fr.torrovio.power;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.List;

import org.junit.jupiter.api.Test;

import fr.torrovio.power.util.Power;

class PowerManagerTest {
    private final PowerManager powers = ForcePlayer.POWERS;

    @Test
    void powersTakeIdsInDeclarationOrderWithTheJoinedOnesLastAndBansHidden() {
        List<String> names = powers.getAllForcePowers().stream().map(Power::getName).toList();
        assertEquals(List.of("slot_3", "slot_2", "slot_1", "force_5", "force_4", "force_3", "force_2", "force_1",
                "jump_3", "jump_2", "jump_1", "dash_3", "dash_2", "dash_1", "throw_2", "throw_1",
                "heal_3", "heal_2", "heal_1", "push_3", "push_2", "push_1", "attract_2", "attract_1",
                "strangulation_1", "meditation_1", "bounce_1", "speed_2", "speed_1", "resistance_1",
                "lightning_1", "veil_1", "vision_1"), names);
        // Ids start at 1, so index 0 must hold id 1; a gap or a reordered power fails here.
        for (int i = 0; i < names.size(); i++) assertEquals(i + 1, powers.getAllForcePowers().get(i).getId());
        assertFalse(powers.getPowers().contains(powers.POWER_BOUNCE_1));
        assertFalse(powers.getPowers().contains(powers.POWER_RESISTANCE_1));
        // The 33 powers in all, less the 2 hidden ones, leave 31.
        assertEquals(31, powers.getPowers().size());
    }
}
