// Stand-in for Minecraft 1.20.6 (MinecraftClient), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

/**
 * The client: the local player and world, options and key bindings, the open screen, a task
 * queue, a tick and a frame. The launcher creates one ({@link #method_1551()} then returns it),
 * sets the player and world, and drives keys through {@link #press}, {@link #hold} and
 * {@link #release}.
 */
public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_1041 window = new class_1041();
    public final class_312 mouse = new class_312(this);
    public final class_329 inGameHud = new class_329(this);
    public final class_757 gameRenderer = new class_757(this);
    public final class_761 worldRenderer = new class_761(this);
    /** What a left or right click in the world does (attack / use); the launcher sets them. */
    public Runnable attackHandler = () -> { };
    public Runnable useHandler = () -> { };
    private final class_918 itemRenderer = new class_918();
    private final class_1092 bakedModelManager = new class_1092();
    private final class_4599 bufferBuilders = new class_4599();
    private final class_5599 entityModelLoader = new class_5599();
    private final class_3300 resourceManager = id -> Optional.ofNullable(
            class_310.class.getClassLoader().getResource("assets/" + id.toString().replaceFirst(":", "/")));
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Set<class_304> releaseAfterTick = new HashSet<>();
    private final List<class_703> particles = new ArrayList<>();

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    /** Closes the open screen (calling its removed), then opens and inits the new one. */
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.init(this, window.method_4486(), window.method_4502());
    }

    /** Queued; runs at the start of the next client tick (or {@link #runTasks()}). */
    @Override
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runTasks() {
        Runnable task;
        while ((task = tasks.poll()) != null) task.run();
    }

    /** The binding goes down for the next client tick only. */
    public void press(String key) {
        class_304 binding = binding(key);
        binding.setPressed(true);
        binding.countPress();
        releaseAfterTick.add(binding);
    }

    /** The binding goes down and stays down until released. */
    public void hold(String key) {
        class_304 binding = binding(key);
        binding.setPressed(true);
        binding.countPress();
        releaseAfterTick.remove(binding);
    }

    public void release(String key) {
        class_304 binding = binding(key);
        binding.setPressed(false);
        releaseAfterTick.remove(binding);
    }

    /** A translation key ("key.original-trilogy.usePower") or a vanilla short name ("use"). */
    private static class_304 binding(String key) {
        class_304 binding = class_304.byTranslationKey(key);
        if (binding == null) binding = class_304.byTranslationKey("key." + key);
        if (binding == null) throw new IllegalArgumentException("Unknown key binding " + key);
        return binding;
    }

    /**
     * Runs queued tasks; with no screen open, hands out attack and use presses; links the player
     * to its server twin; ticks particles; fires END_CLIENT_TICK; then lifts one-tick presses.
     */
    public void tick() {
        runTasks();
        if (field_1755 == null && field_1724 != null) {
            while (field_1690.attackKey.method_1436()) attackHandler.run();
            while (field_1690.field_1904.method_1436()) useHandler.run();
        }
        if (field_1724 != null) field_1724.syncFromServer();
        particles.forEach(class_703::method_3070);
        particles.removeIf(p -> !p.isAlive());
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        for (class_304 binding : releaseAfterTick) binding.setPressed(false);
        releaseAfterTick.clear();
    }

    /** Draws one frame; {@link class_757#frame()} then holds what it drew. */
    public void render() {
        gameRenderer.method_3192(1.0F, System.nanoTime(), true);
    }

    /** Builds the particle through the factory the mod registered for that type; false if none. */
    public boolean addParticle(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        ParticleFactoryRegistry.PendingParticleFactory pending = ParticleFactoryRegistry.getInstance().factories.get(effect);
        if (pending == null || field_1687 == null) return false;
        class_703 particle = pending.create(new class_4002() { }).method_3090((class_2400) effect, field_1687, x, y, z, vx, vy, vz);
        if (particle == null) return false;
        particles.add(particle);
        return true;
    }

    public List<class_703> particles() {
        return particles;
    }

    public class_1041 method_22683() {
        return window;
    }

    public class_918 method_1480() {
        return itemRenderer;
    }

    public class_1092 method_1554() {
        return bakedModelManager;
    }

    public class_4599 method_22940() {
        return bufferBuilders;
    }

    public class_5599 method_31974() {
        return entityModelLoader;
    }

    public class_3300 method_1478() {
        return resourceManager;
    }
}
