/*
 * Passive power that sets "powerSlotSize" to its level when given and to 0 when taken. Its execute
 * is empty, and the value is written only after the base class changes "powerIds".
 */
package fr.torrovio.power.powers.passive;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import net.minecraft.class_3222;

/**
 * Gives the player as many power slots as its level (1 to 3).
 */
public class PowerIncreaseSlot extends Power {

    public PowerIncreaseSlot(int level, Power nextPower) {
        super("slot_" + level, "slot", level, 0, PowerType.PASSIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
    }

    @Override
    public boolean givePowerToPlayer(class_3222 player) {
        if (!super.givePowerToPlayer(player)) {
            return false;
        }
        PlayerDataStore.setData(player, "powerSlotSize", getLevel());
        return true;
    }

    @Override
    public boolean takePowerToPlayer(class_3222 player) {
        if (!super.takePowerToPlayer(player)) {
            return false;
        }
        // Giving another slot tier takes this one first, so going from tier 1 to tier 3 writes 0
        // and then 3.
        PlayerDataStore.setData(player, "powerSlotSize", 0);
        return true;
    }
}
