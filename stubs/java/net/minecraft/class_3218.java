// Stand-in for Minecraft 1.20.6 (ServerWorld), written from the mod's calls; plain behaviour only.

package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.server.MinecraftServer;

/**
 * A server world of one dimension. Its height comes from the dimension's type file
 * (data/&lt;ns&gt;/dimension_type/&lt;path&gt;.json named by data/&lt;ns&gt;/dimension/&lt;path&gt;.json), else -64..319.
 */
public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        this(server, key, dimensionType(key.method_29177()));
    }

    private class_3218(MinecraftServer server, class_5321<class_1937> key, JsonObject type) {
        super(key, false,
                type != null && type.has("min_y") ? type.get("min_y").getAsInt() : -64,
                type != null && type.has("height") ? type.get("height").getAsInt() : 384);
        this.server = server;
        this.persistentStateManager = new class_26(server.dataDirectory(key));
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    /** Adds the entity, then fires ENTITY_LOAD. */
    @Override
    public boolean method_8649(class_1297 entity) {
        if (!super.method_8649(entity)) return false;
        ServerEntityEvents.ENTITY_LOAD.invoker().onLoad(entity, this);
        return true;
    }

    public class_1297 method_14190(UUID uuid) {
        for (class_1297 e : entities()) {
            if (e.method_5667().equals(uuid)) return e;
        }
        return null;
    }

    @Override
    public List<class_3222> method_18456() {
        List<class_3222> players = new ArrayList<>();
        for (class_1297 e : entities()) {
            if (e instanceof class_3222 p) players.add(p);
        }
        return players;
    }

    /**
     * Particles are shown to the players of this world: the local client builds them (spread by the deltas, moving
     * at the speed) through the factory the mod registered; the stand-in draws none. Answers how many see them.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        List<class_3222> players = method_18456();
        class_310 client = class_310.method_1551();
        for (class_3222 player : players) {
            if (client == null || client.field_1724 == null || !client.field_1724.method_5667().equals(player.method_5667())) continue;
            java.util.Random r = new java.util.Random();
            client.execute(() -> {
                if (count == 0) client.addParticle(particle, x, y, z, speed * dx, speed * dy, speed * dz);
                for (int i = 0; i < count; i++) {
                    client.addParticle(particle, x + r.nextGaussian() * dx, y + r.nextGaussian() * dy, z + r.nextGaussian() * dz,
                            r.nextGaussian() * speed, r.nextGaussian() * speed, r.nextGaussian() * speed);
                }
            });
        }
        return players.size();
    }

    /** The world tick, with the block ticks that are due run first (in the order they were asked for). */
    @Override
    public void tick() {
        long now = method_8510() + 1;
        List<ScheduledTick> due = new ArrayList<>();
        for (ScheduledTick t : scheduledTicks) {
            if (t.dueTime <= now) due.add(t);
        }
        scheduledTicks.removeAll(due);
        for (ScheduledTick t : due) {
            class_2680 state = method_8320(t.pos);
            if (state.method_27852(t.block)) state.scheduledTick(this, t.pos, random);
        }
        super.tick();
    }

    private static JsonObject dimensionType(class_2960 dimension) {
        JsonObject dim = readJson("data/" + dimension.method_12836() + "/dimension/" + dimension.method_12832() + ".json");
        if (dim == null || !dim.has("type") || !dim.get("type").isJsonPrimitive()) return null;
        class_2960 type = class_2960.method_12829(dim.get("type").getAsString());
        return type == null ? null : readJson("data/" + type.method_12836() + "/dimension_type/" + type.method_12832() + ".json");
    }

    private static JsonObject readJson(String path) {
        try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
