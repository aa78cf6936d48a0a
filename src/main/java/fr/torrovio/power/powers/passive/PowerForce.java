/*
 * Passive power whose only effect comes from being given or taken, since execute is empty. The
 * force values are written only after the base class has really added or removed the power's id.
 */
package fr.torrovio.power.powers.passive;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_3222;

/**
 * Gives the player a force pool that grows with its level (1 to 5).
 */
public class PowerForce extends Power {

    public PowerForce(int level, Power nextPower) {
        super("force_" + level, "force", level, 0, PowerType.PASSIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
    }

    @Override
    public boolean givePowerToPlayer(class_3222 player) {
        if (!super.givePowerToPlayer(player)) {
            return false;
        }
        // 1000 force per level: level 1 gives 1000, level 5 gives 5000.
        PlayerDataStore.setData(player, "maxForce", getLevel() * 1000);
        return true;
    }

    @Override
    public boolean takePowerToPlayer(class_3222 player) {
        if (!super.takePowerToPlayer(player)) {
            return false;
        }
        // Upgrading also passes through here, because giving a new tier first takes the old one.
        // So actualForce ends at 0 and maxForce at the new level times 1000.
        PlayerDataStore.setData(player, "maxForce", 0);
        PlayerDataStore.setData(player, "actualForce", 0);
        return true;
    }
}
