/*
 * Passes execute and tick straight to VisionManager.start and VisionManager.tick for the same
 * player, so all vision state and timing live in VisionManager.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;
import fr.torrovio.power.vision.VisionManager;

import net.minecraft.class_3222;

public class PowerVision extends Power {

    public PowerVision(int level, int consumeForce, Power nextPower) {
        super("vision_" + level, "vision", level, consumeForce, PowerType.ACTIVE, Side.NEUTRAL, nextPower);
    }

    @Override
    public void execute(class_3222 player) {
        VisionManager.start(player);
    }

    @Override
    public void tick(class_3222 player) {
        VisionManager.tick(player);
    }
}
