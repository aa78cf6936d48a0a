// Stand-in for Minecraft 1.20.6 (World), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

/**
 * A world: block states by position (air where nothing was set), block entities, entities, scheduled block
 * ticks and a tick counter. Also holds the stand-in's use paths (use on a block, use an item, break a block)
 * that the game runs for a player.
 */
public abstract class class_1937 implements class_1936, class_5539 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_43902("minecraft", "overworld"));

    /** Update neighbours' shapes (see {@link #method_8652}) unless this flag is set. */
    public static final int FORCE_STATE = 16;
    private static final int MAX_UPDATE_DEPTH = 512;

    public boolean field_9236;
    protected final class_5819 random = class_5819.method_43047();
    private final class_5321<class_1937> key;
    private final int bottomY;
    private final int height;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    protected final List<ScheduledTick> scheduledTicks = new ArrayList<>();
    private long time;
    private class_8109 damageSources;

    /** An overworld-shaped world (y -64..319), for views that answer the rest themselves. */
    protected class_1937() {
        this(field_25179, false, -64, 384);
    }

    protected class_1937(class_5321<class_1937> key, boolean isClient, int bottomY, int height) {
        this.key = key;
        this.field_9236 = isClient;
        this.bottomY = bottomY;
        this.height = height;
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    /** The lowest y of the world. */
    public int method_31607() {
        return bottomY;
    }

    /** One above the highest y of the world. */
    public int method_31600() {
        return bottomY + height;
    }

    public long method_8510() {
        return time;
    }

    /** The sun's place in the day cycle, 0..1 (24000 ticks a day). */
    public float method_30274(float tickDelta) {
        double t = (time + tickDelta) / 24000.0 - 0.25;
        return (float) (t - Math.floor(t));
    }

    public int method_30273() {
        return (int) Math.floorMod(time / 24000L, 8L);
    }

    public net.minecraft.server.MinecraftServer method_8503() {
        return null;
    }

    public class_8109 method_48963() {
        if (damageSources == null) damageSources = new class_8109();
        return damageSources;
    }

    /** Sounds are not played by the stand-in. */
    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    /** Sounds are not played by the stand-in. */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
    }

    // ---- blocks ----

    /** The world is flat: below this y, where nothing was set, is stone. */
    public static final int GROUND_TOP = 64;

    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) return state;
        return (pos.method_10264() < GROUND_TOP && pos.method_10264() >= bottomY ? class_2246.STONE : class_2246.field_10124).method_9564();
    }

    public class_2586 getBlockEntity(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public List<class_2586> blockEntities() {
        return new ArrayList<>(blockEntities.values());
    }

    /**
     * Sets the state; answers false when it did not change or pos is outside the world's height. Keeps the
     * block entity in step (made by the block's createBlockEntity, dropped when the block changes), then, unless
     * flags has FORCE_STATE, lets each neighbour change its own state in answer (getStateForNeighborUpdate).
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        return setBlockState(pos, state, flags, MAX_UPDATE_DEPTH);
    }

    private boolean setBlockState(class_2338 pos, class_2680 state, int flags, int depth) {
        if (pos.method_10264() < method_31607() || pos.method_10264() >= method_31600()) return false;
        class_2338 at = pos.method_10062();
        class_2680 old = method_8320(at);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(at);
        else blocks.put(at, state);

        class_2586 be = blockEntities.get(at);
        if (be != null && old.getBlock() != state.getBlock()) {
            be.markRemoved();
            blockEntities.remove(at);
            be = null;
        }
        if (be != null) {
            be.setCachedState(state);
        } else if (state.getBlock() instanceof class_2343 provider) {
            class_2586 created = provider.method_10123(at, state);
            if (created != null) {
                created.setWorld(this);
                blockEntities.put(at, created);
            }
        }

        if ((flags & FORCE_STATE) == 0 && depth > 0) {
            for (class_2350 dir : class_2350.values()) {
                class_2338 np = at.method_10093(dir);
                class_2680 neighbor = method_8320(np);
                class_2680 updated = neighbor.getStateForNeighborUpdate(dir.method_10153(), state, this, np, at);
                if (updated != neighbor) setBlockState(np, updated, flags & ~(1 | 32), depth - 1);
            }
        }
        return true;
    }

    /** Queued on servers only; runs from ServerWorld.tick. A block already queued at pos is not queued twice. */
    @Override
    public void method_39279(class_2338 pos, class_2248 block, int delay) {
        if (field_9236) return;
        class_2338 at = pos.method_10062();
        for (ScheduledTick t : scheduledTicks) {
            if (t.pos.equals(at) && t.block == block) return;
        }
        scheduledTicks.add(new ScheduledTick(at, block, time + delay));
    }

    /** A block tick waiting for its time. */
    protected static final class ScheduledTick {
        final class_2338 pos;
        final class_2248 block;
        final long dueTime;

        ScheduledTick(class_2338 pos, class_2248 block, long dueTime) {
            this.pos = pos;
            this.block = block;
            this.dueTime = dueTime;
        }
    }

    // ---- entities ----

    /** Adds the entity to this world (and moves it here); false when it is removed or already here. */
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481()) return false;
        if (entity.method_37908() != this) entity.setWorld(this);
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    /** The entities in this world that are not removed. */
    public List<class_1297> entities() {
        List<class_1297> live = new ArrayList<>();
        for (class_1297 e : entities) {
            if (!e.method_31481() && e.method_37908() == this) live.add(e);
        }
        return live;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities()) {
            if (e.method_5628() == id) return e;
        }
        return null;
    }

    public List<? extends class_1657> method_18456() {
        List<class_1657> players = new ArrayList<>();
        for (class_1297 e : entities()) {
            if (e instanceof class_1657 p) players.add(p);
        }
        return players;
    }

    public class_1657 method_18470(UUID uuid) {
        for (class_1657 p : method_18456()) {
            if (p.method_5667().equals(uuid)) return p;
        }
        return null;
    }

    /** Entities whose box meets the given box, except one, that pass the predicate. */
    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities()) {
            if (e != except && e.method_5829().intersects(box) && (predicate == null || predicate.test(e))) out.add(e);
        }
        return out;
    }

    /** Entities of the class whose box meets the given box and that pass the predicate. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : entities()) {
            if (type.isInstance(e) && e.method_5829().intersects(box)) {
                T t = type.cast(e);
                if (predicate == null || predicate.test(t)) out.add(t);
            }
        }
        return out;
    }

    // ---- ticking ----

    /**
     * One tick: the time advances, block entities tick through their block's ticker, then every entity that
     * is not removed; removed entities (and those that moved to another world) are dropped.
     */
    public void tick() {
        time++;
        for (class_2586 be : blockEntities()) {
            if (!be.isRemoved()) tickBlockEntity(be);
        }
        for (class_1297 e : entities()) {
            if (!e.method_31481() && e.method_37908() == this) e.method_5773();
        }
        entities.removeIf(e -> e.method_31481() || e.method_37908() != this);
    }

    @SuppressWarnings("unchecked")
    private <T extends class_2586> void tickBlockEntity(class_2586 be) {
        class_2680 state = method_8320(be.getPos());
        if (!(state.getBlock() instanceof class_2343 provider)) return;
        class_5558<T> ticker = provider.method_31645(this, state, (class_2591<T>) be.getType());
        if (ticker != null) ticker.tick(this, be.getPos(), state, (T) be);
    }

    // ---- what a player does to blocks and items (the game's interaction manager) ----

    /**
     * A right click on a block: UseBlockCallback first; then, unless the player sneaks with something in hand,
     * the block's use with the item, and the block's plain use if that passes to it (main hand only); then the
     * held item's useOnBlock (unless cooling down).
     */
    public class_1269 useBlock(class_1657 player, class_1268 hand, class_3965 hit) {
        class_1269 event = UseBlockCallback.EVENT.invoker().interact(player, this, hand, hit);
        if (event != class_1269.field_5811) return event;
        class_2680 state = method_8320(hit.method_17777());
        class_1799 stack = player.method_5998(hand);
        boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        if (!(player.method_5715() && holding)) {
            class_9062 withItem = state.onUseWithItem(stack, this, player, hand, hit);
            if (withItem.isAccepted()) return withItem.toActionResult();
            if (withItem == class_9062.field_47731 && hand == class_1268.field_5808) {
                class_1269 plain = state.onUse(this, player, hit);
                if (plain.isAccepted()) return plain;
            }
        }
        if (!stack.method_7960() && !player.method_7357().method_7904(stack.method_7909())) {
            return stack.method_7909().method_7884(new class_1838(player, hand, hit));
        }
        return class_1269.field_5811;
    }

    /** A right click in the air: UseItemCallback first, then the item's use; the hand gets the resulting stack. */
    public class_1269 useItem(class_1657 player, class_1268 hand) {
        class_1271<class_1799> event = UseItemCallback.EVENT.invoker().interact(player, this, hand);
        class_1271<class_1799> result = event.method_5467() != class_1269.field_5811 ? event : null;
        if (result == null) {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7960() || player.method_7357().method_7904(stack.method_7909())) return class_1269.field_5811;
            result = stack.method_7909().method_7836(this, player, hand);
        }
        class_1799 out = result.method_5466();
        if (out != player.method_5998(hand)) player.method_6122(hand, out.method_7960() ? class_1799.field_8037 : out);
        return result.method_5467();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + key.method_29177() + "]";
    }
}
