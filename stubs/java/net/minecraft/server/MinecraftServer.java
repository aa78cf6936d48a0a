// Stand-in for Minecraft 1.20.6 (MinecraftServer, the integrated server), written from the mod's calls; plain
// behaviour only.

package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

/**
 * The integrated server: its worlds (the overworld, and each dimension that has a data/<ns>/dimension/<path>.json,
 * made when first asked for), its players, its commands, a queue of tasks and the tick loop. Runs on the thread that
 * calls {@link #tick()}; tasks handed to {@link #execute} wait for the next tick. The worlds' saved data lives in the
 * save directory and is written when the server stops.
 */
public class MinecraftServer {
    private static MinecraftServer current;

    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final class_3324 playerManager = new class_3324(this);
    private final class_2170 commandManager = new class_2170();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Path saveDirectory;
    private int ticks;
    private boolean started;

    public MinecraftServer(Path saveDirectory) {
        current = this;
        this.saveDirectory = saveDirectory;
        method_3735();
    }

    /** The running server, or null. */
    public static MinecraftServer current() {
        return current;
    }

    /** Makes the overworld. */
    public void method_3735() {
        worlds.computeIfAbsent(class_1937.field_25179, key -> new class_3218(this, key));
    }

    /** Fires command registration once (after the mods have initialized). */
    public void start() {
        if (started) return;
        started = true;
        CommandRegistrationCallback.EVENT.invoker().register(commandManager.getDispatcher(), null, null);
    }

    /** Saves every world's persistent states. */
    public void stop() {
        for (class_3218 world : worlds.values()) world.method_17983().method_125();
    }

    /** Where a world's persistent states are saved: data/ for the overworld, dimensions/&lt;ns&gt;/&lt;path&gt;/data/ for others. */
    public Path dataDirectory(class_5321<class_1937> key) {
        class_2960 id = key.method_29177();
        return key.equals(class_1937.field_25179) ? saveDirectory.resolve("data")
                : saveDirectory.resolve("dimensions").resolve(id.method_12836()).resolve(id.method_12832()).resolve("data");
    }

    public class_3218 method_30002() {
        return method_3847(class_1937.field_25179);
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    /** The world of this dimension; a dimension with data is made the first time; null for an unknown one. */
    public class_3218 method_3847(class_5321<class_1937> key) {
        class_3218 world = worlds.get(key);
        if (world == null && dimensionExists(key.method_29177())) {
            world = new class_3218(this, key);
            worlds.put(key, world);
        }
        return world;
    }

    private static boolean dimensionExists(class_2960 id) {
        String path = "data/" + id.method_12836() + "/dimension/" + id.method_12832() + ".json";
        return MinecraftServer.class.getClassLoader().getResource(path) != null;
    }

    public Iterable<class_3218> method_3738() {
        return worlds.values();
    }

    public class_3324 method_3760() {
        return playerManager;
    }

    public int method_3780() {
        return ticks;
    }

    /** Queues a task for the server thread; it runs at the start of the next tick. */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** One tick: counts it, runs the queued tasks (and those they queue), ticks each world, then END_SERVER_TICK. */
    public void tick() {
        ticks++;
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
        for (class_3218 world : worlds.values().toArray(new class_3218[0])) world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
