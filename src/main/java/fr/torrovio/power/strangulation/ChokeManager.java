package fr.torrovio.power.strangulation;

import fr.torrovio.api.PlayerDataStore;
import fr.torrovio.network.ChokeEndPayload;
import fr.torrovio.network.ChokeStartPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/**
 * Server-side registry of running chokes, keyed by caster UUID, so each caster chokes at most one
 * target at a time.
 */
public class ChokeManager {

    private static final Map<UUID, ChokeSession> ACTIVE = new HashMap<>();

    public static boolean isChoking(UUID casterId) {
        return ACTIVE.containsKey(casterId);
    }

    public static void startChoke(class_3222 caster, class_1309 target) {
        UUID id = caster.method_5667();
        // The old session is ended first, so clients get its end payload before the new start
        // payload for the same caster.
        if (ACTIVE.containsKey(id)) stop(id, caster.method_5682());
        ACTIVE.put(id, new ChokeSession(caster, target));
        broadcastStart(caster.method_5682(), id);
    }

    /**
     * Does nothing and sends nothing when the id has no session.
     */
    private static void stop(UUID id, MinecraftServer server) {
        if (ACTIVE.remove(id) == null) return;
        broadcastEnd(server, id);
    }

    private static void broadcastStart(MinecraftServer server, UUID casterId) {
        if (server == null) return;
        ChokeStartPayload payload = new ChokeStartPayload(casterId);
        for (class_3222 p : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    private static void broadcastEnd(MinecraftServer server, UUID casterId) {
        if (server == null) return;
        ChokeEndPayload payload = new ChokeEndPayload(casterId);
        for (class_3222 p : server.method_3760().method_14571()) {
            ServerPlayNetworking.send(p, payload);
        }
    }

    /**
     * Finished ids are collected first and removed afterwards, so ACTIVE is not changed while it
     * is iterated.
     */
    private static void tick(MinecraftServer server) {
        List<UUID> toStop = new ArrayList<>();
        for (Map.Entry<UUID, ChokeSession> e : ACTIVE.entrySet()) {
            if (e.getValue().tick()) toStop.add(e.getKey());
        }
        for (UUID id : toStop) stop(id, server);
    }

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(ChokeManager::tick);
    }

    /**
     * Server-side state of one choke. tick() returns true when the session should end.
     */
    private static class ChokeSession {

        private static final int DURATION_TICKS = 100; // 5 sec
        private static final double RANGE = 8.0;
        private static final int FORCE_PER_TICK = 5;
        private static final float DAMAGE = 2f;
        private static final int DAMAGE_INTERVAL = 20;
        private static final int LIFT_TICKS = 10;
        private static final double LIFT_SPEED = 0.1;

        private final class_3222 caster;
        private final class_1309 target;
        private int tickCount = 0;

        private ChokeSession(class_3222 caster, class_1309 target) {
            this.caster = caster;
            this.target = target;
        }

        private boolean tick() {
            tickCount++;

            // These checks end the session before any force is drained or damage dealt. Range is
            // compared squared: 8 blocks gives 64.
            if (!caster.method_5805() || caster.method_31481()) return true;
            if (!target.method_5805() || target.method_31481()) return true;
            if (caster.method_5858(target) > RANGE * RANGE) return true;

            // Costs 5 force every tick; having fewer than 5 ends the session.
            int actualForce = PlayerDataStore.getInt(caster, "actualForce", 0);
            if (actualForce < FORCE_PER_TICK) return true;
            PlayerDataStore.setData(caster, "actualForce", actualForce - FORCE_PER_TICK);

            // Damage lands on ticks 20, 40, 60, 80 and 100, so a full choke deals five hits of 2.
            if (tickCount % DAMAGE_INTERVAL == 0) {
                class_1282 source = target.method_37908().method_48963().method_48815(caster, caster);
                target.method_5643(source, DAMAGE);
            }

            // Set after the damage so its knockback cannot move the target. The target rises 0.1
            // per tick for the first 10 ticks (1 block), then hangs still.
            target.method_18800(0.0, tickCount <= LIFT_TICKS ? LIFT_SPEED : 0.0, 0.0);
            target.field_6037 = true;
            target.field_6017 = 0;

            return tickCount >= DURATION_TICKS;
        }
    }
}
