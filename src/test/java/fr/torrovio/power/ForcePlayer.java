package fr.torrovio.power;

import java.util.ArrayList;
import java.util.List;

import fr.torrovio.OriginalTrilogy;
import fr.torrovio.TestGame;
import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.lightning.LightningManager;
import fr.torrovio.power.meditation.MeditationManager;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.veil.VeilManager;
import fr.torrovio.power.vision.VisionManager;
import net.minecraft.class_3222;

/** The test player's force data, put back to a fresh player's or set up for using powers. */
public final class ForcePlayer {
    public static final PowerManager POWERS = OriginalTrilogy.POWER_MANAGER;

    private ForcePlayer() {
    }

    /**
     * TestGame.reset(), then no toggle running, no power, no force, no slot and the neutral side, as the client
     * sees it.
     */
    public static class_3222 fresh() {
        TestGame.reset();
        class_3222 player = TestGame.game().player;
        MeditationManager.stop(player.method_5667(), player.method_5682());
        VeilManager.stop(player.method_5667(), player.method_5682());
        LightningManager.stop(player.method_5667(), player.method_5682());
        VisionManager.stop(player);
        for (Power power : POWERS.getAllForcePowers()) power.takePowerToPlayer(player);
        PlayerDataStore.setData(player, "maxForce", 0);
        PlayerDataStore.setData(player, "actualForce", 0);
        PlayerDataStore.setData(player, "sideId", 2);
        PlayerDataStore.setData(player, "powerSlotSize", 0);
        PlayerDataStore.setData(player, "activePowerSlot", 0);
        PlayerDataStore.setData(player, "equipIds", new ArrayList<>());
        TestGame.act("tick");
        return player;
    }

    /**
     * A fresh player with force_5, slot_3 and these powers equipped from slot 0 (given as a server command or
     * the selector would), holding the given force.
     */
    public static class_3222 equipped(int actualForce, Power... powers) {
        class_3222 player = fresh();
        POWERS.POWER_FORCE_5.givePowerToPlayer(player);
        POWERS.POWER_SLOT_3.givePowerToPlayer(player);
        List<Integer> equip = new ArrayList<>();
        for (Power power : powers) {
            power.givePowerToPlayer(player);
            equip.add(power.getId());
        }
        PlayerDataStore.setData(player, "equipIds", equip);
        PlayerDataStore.setData(player, "actualForce", actualForce);
        return player;
    }

    public static int force(class_3222 player) {
        return PlayerDataStore.getInt(player, "actualForce", 0);
    }
}
