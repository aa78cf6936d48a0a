package fr.torrovio.render.impact;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_310;

/**
 * Registry of in-world impact decals (client-side only).
 *
 * Each decal is a textured quad slightly offset from a block face.
 * Decals fade over {@link #LIFETIME_TICKS} ticks (~5s).
 */
@Environment(EnvType.CLIENT)
public final class ImpactDecalManager {

    public static final int LIFETIME_TICKS = 100;

    @Environment(EnvType.CLIENT)
    public record Decal(class_2338 pos, class_2350 face, long spawnTick) {}

    private static final List<Decal> ACTIVE = new ArrayList<>();

    private ImpactDecalManager() {}

    public static void add(class_2338 pos, class_2350 face) {
        long now = currentTick();
        ACTIVE.add(new Decal(pos.method_10062(), face, now));
    }

    /**
     * Return all currently-alive decals after culling expired ones.
     * Mutates the internal list by removing expired entries.
     */
    public static List<Decal> active() {
        long now = currentTick();
        // A decal is dropped once its age reaches LIFETIME_TICKS. One spawned at tick 1000 is gone
        // from tick 1100 on, the same tick its rendered alpha reaches 0.
        ACTIVE.removeIf(d -> now - d.spawnTick() >= LIFETIME_TICKS);
        // This returns the live list, not a copy, so callers see later add() and clear() calls.
        return ACTIVE;
    }

    public static void clear() {
        ACTIVE.clear();
    }

    private static long currentTick() {
        class_310 mc = class_310.method_1551();
        // With no world loaded this falls back to 0, so ages computed from it are zero or negative
        // and nothing is culled.
        return mc.field_1687 != null ? mc.field_1687.method_8510() : 0L;
    }
}
