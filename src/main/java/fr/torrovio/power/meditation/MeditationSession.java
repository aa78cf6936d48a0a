/*
 * Tracks one meditation by recording the start position and health. It reports when the player has
 * died, been removed, taken damage or moved, and each tick it heals periodically and regenerates
 * force.
 */
package fr.torrovio.power.meditation;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.powers.active.PowerMeditation;

import net.minecraft.class_3222;

public class MeditationSession {
    /**
     * Allowed drift from the start position on each axis; moving 0.06 along any single axis ends
     * the session.
     */
    private static final double MOVE_THRESHOLD = 0.05;
    private static final int HEAL_INTERVAL = 40;

    private final double startX, startY, startZ;
    private float lastHealth;
    private int tickCount = 0;

    public MeditationSession(class_3222 player) {
        this.startX = player.method_23317();
        this.startY = player.method_23318();
        this.startZ = player.method_23321();
        this.lastHealth = player.method_6032();
    }

    public boolean shouldStop(class_3222 player) {
        // mort / retiré du monde -> stop
        if (!player.method_5805() || player.method_31481()) return true;

        // dégâts reçus -> stop
        if (player.method_6032() < lastHealth) return true;
        // Health is compared with the highest value seen so far, so after healing from 10 to 11, a
        // hit down to 10.5 still stops the session.
        lastHealth = Math.max(lastHealth, player.method_6032());

        // mouvement -> stop
        if (Math.abs(player.method_23317() - startX) > MOVE_THRESHOLD ||
                Math.abs(player.method_23318() - startY) > MOVE_THRESHOLD ||
                Math.abs(player.method_23321() - startZ) > MOVE_THRESHOLD) {
            return true;
        }

        return false;
    }

    public void tick(class_3222 player) {
        tickCount++;
        // Every 40th call heals one point while below max health. Updating lastHealth afterwards
        // keeps the comparison in shouldStop in step with the healed value.
        if (tickCount % HEAL_INTERVAL == 0 && player.method_6032() < player.method_6063()) {
            player.method_6025(1.0f);
            lastHealth = player.method_6032();
        }

        // Régénération de la force pendant la méditation
        int maxForce = PlayerDataStore.getInt(player, "maxForce", 0);
        if (maxForce <= 0) return;

        int actualForce = PlayerDataStore.getInt(player, "actualForce", 0);
        int regenRate = PowerMeditation.isMeditating(player.method_5667()) ? 2 : 1;

        if (actualForce < maxForce) {
            int next = Math.min(maxForce, actualForce + regenRate);
            PlayerDataStore.setData(player, "actualForce", next);
        }
    }
}
