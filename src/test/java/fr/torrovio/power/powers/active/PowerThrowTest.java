/*
 * Uses the throw power with a lightsaber or another item in hand and checks whether a thrown saber
 * entity appears, what stack it carries and what force the use costs.
 */
package fr.torrovio.power.powers.active;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.entity.LightsaberThrowableEntity;
import fr.torrovio.item.LightsaberItem;
import fr.torrovio.item.ModItems;
import fr.torrovio.power.ForcePlayer;
import net.minecraft.class_3222;

class PowerThrowTest {

    private static List<LightsaberThrowableEntity> thrown(class_3222 player) {
        return player.method_37908().entities().stream()
                .filter(LightsaberThrowableEntity.class::isInstance).map(LightsaberThrowableEntity.class::cast).toList();
    }

    @Test
    void usePowerThrowsTheIgnitedSaberOutOfTheHand() {
        // Force starts at 0 and is set to 1500 only once the saber is ignited, so the throw is the
        // one use measured.
        class_3222 player = ForcePlayer.equipped(0, ForcePlayer.POWERS.POWER_THROW_1);
        TestGame.act("give original-trilogy:luke_lightsaber", "press key.original-trilogy.activateLightsaber");
        PlayerDataStore.setData(player, "actualForce", 1500);

        TestGame.act("press key.original-trilogy.usePower");

        // The hand is empty because the thrown entity took the stack.
        assertTrue(player.method_6047().method_7960());
        // The first thrown saber in the world is this one, since no other is spawned here.
        LightsaberThrowableEntity saber = thrown(player).get(0);
        assertSame(ModItems.LUKE_LIGHTSABER, saber.getItemStack().method_7909());
        // The stack keeps its ignited state in flight.
        assertTrue(LightsaberItem.isActive(saber.getItemStack()));
        assertEquals(1, saber.getLevel());
        // 1500 spent, then one tick of regeneration.
        assertEquals(1, ForcePlayer.force(player));
    }

    @Test
    void onlyAnIgnitedSaberIsThrownAndARefusalCostsNothing() {
        class_3222 player = ForcePlayer.equipped(0, ForcePlayer.POWERS.POWER_THROW_1);
        // The saber is given but never ignited, so this use must leave it in hand.
        TestGame.act("give original-trilogy:luke_lightsaber");
        PlayerDataStore.setData(player, "actualForce", 1500);
        TestGame.act("press key.original-trilogy.usePower");
        assertSame(ModItems.LUKE_LIGHTSABER, player.method_6047().method_7909());

        // A crystal is not a lightsaber, so this use is refused too.
        TestGame.act("give original-trilogy:blue_crystal", "press key.original-trilogy.usePower");
        assertSame(ModItems.BLUE_CRYSTAL, player.method_6047().method_7909());

        assertEquals(List.of(), thrown(player));
        // Two refused presses cost nothing and each tick regenerates 1, giving 1500 plus 2.
        assertEquals(1502, ForcePlayer.force(player));
    }
}
