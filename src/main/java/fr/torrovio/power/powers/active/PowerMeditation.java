/*
 * Jedi-side active power that toggles a meditation session that MeditationManager keeps, keyed by
 * player id. execute starts a session or stops a running one. tick advances an existing session
 * and ends it once shouldStop says so. consume also stops a running session and returns true
 * without calling super.consume.
 */
package fr.torrovio.power.powers.active;

import fr.torrovio.power.meditation.MeditationManager;
import fr.torrovio.power.meditation.MeditationSession;
import fr.torrovio.power.util.Power;
import fr.torrovio.power.util.PowerType;
import fr.torrovio.power.util.Side;

import java.util.UUID;

import net.minecraft.class_3222;

public class PowerMeditation extends Power {

    public PowerMeditation(int level, int consumeForce, Power nextPower) {
        super("meditation_" + level, "meditation", level, consumeForce, PowerType.ACTIVE, Side.JEDI, nextPower);
    }

    /**
     * Lets other code query meditation without a PowerMeditation instance.
     */
    public static boolean isMeditating(UUID playerId) {
        return MeditationManager.isMeditating(playerId);
    }

    @Override
    public void execute(class_3222 player) {
        if (MeditationManager.isMeditating(player.method_5667())) {
            MeditationManager.stop(player.method_5667(), player.method_5682());
            return;
        }
        MeditationManager.start(player);
    }

    @Override
    public void tick(class_3222 player) {
        UUID id = player.method_5667();
        MeditationSession session = MeditationManager.get(id);
        if (session == null) return;

        // shouldStop is checked before session.tick, so a session that is ending is not ticked
        // once more.
        if (session.shouldStop(player)) {
            MeditationManager.stop(id, player.method_5682());
            return;
        }
        session.tick(player);
    }

    @Override
    public boolean consume(class_3222 player) {
        if (MeditationManager.isMeditating(player.method_5667())) {
            MeditationManager.stop(player.method_5667(), player.method_5682());
            return true;
        }
        return super.consume(player);
    }
}
