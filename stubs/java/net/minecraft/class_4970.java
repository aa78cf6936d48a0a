// Stand-in for Minecraft 1.20.6 (AbstractBlock), written from the mod's calls; plain behaviour only.

package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;

/** What a block does when used, placed, updated or ticked; the defaults are the plain block's. */
public abstract class class_4970 {
    protected final class_4970.class_2251 settings;

    protected class_4970(class_4970.class_2251 settings) {
        this.settings = settings;
    }

    protected abstract MapCodec<? extends class_2248> method_53969();

    /** The codec of a block built from its settings (declared, never run). */
    protected static <B extends class_2248> MapCodec<B> method_54094(Function<class_4970.class_2251, B> factory) {
        return new MapCodec<>();
    }

    public abstract class_1792 method_8389();

    /** Using the block with an item in hand; PASS_TO_DEFAULT_BLOCK_INTERACTION lets {@link #method_55766} run. */
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** A full cube, or nothing for air. */
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.air ? class_259.method_1073() : class_259.fullCube();
    }

    /** The outline shape when the block is collidable, otherwise nothing. */
    protected class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return settings.collidable ? method_9530(state, world, pos, context) : class_259.method_1073();
    }

    /** The state this block takes after its neighbour on side dir changed (unchanged by default). */
    protected class_2680 method_9559(class_2680 state, class_2350 dir, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state;
    }

    protected class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state;
    }

    protected class_2464 method_9604(class_2680 state) {
        return class_2464.MODEL;
    }

    /** Block settings, recorded as plain flags. */
    public static class class_2251 {
        boolean collidable = true;
        boolean replaceable;
        boolean air;

        private class_2251() {
        }

        /** Stand-in-internal: default settings. */
        public static class_4970.class_2251 create() {
            return new class_2251();
        }

        /** Stand-in-internal: the settings of air (no shape, replaceable). */
        public static class_4970.class_2251 air() {
            class_2251 s = new class_2251();
            s.air = true;
            s.replaceable = true;
            s.collidable = false;
            return s;
        }

        public static class_4970.class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 s = new class_2251();
            s.collidable = from.collidable;
            s.replaceable = from.replaceable;
            s.air = from.air;
            return s;
        }

        /** Nothing is drawn or lit in the stand-in, so opacity is not recorded. */
        public class_4970.class_2251 method_22488() {
            return this;
        }
    }

    /** A block's state: its block plus the property values; asks the block for behaviour. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 getBlock() {
            return owner;
        }

        public boolean isAir() {
            return owner.settings.air;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        /** Whether placing there may replace this state (air and other replaceable blocks). */
        public boolean method_26166(class_1750 context) {
            return owner.settings.replaceable && (context.method_8041().method_7960() || context.method_8041().method_7909() != owner.method_8389());
        }

        public class_2680 method_26186(class_2470 rotation) {
            return owner.method_9598(self(), rotation);
        }

        /** A collidable full cube. */
        public boolean method_26212(class_1922 world, class_2338 pos) {
            return method_26220(world, pos).isFullCube();
        }

        public class_265 method_26220(class_1922 world, class_2338 pos) {
            return owner.method_9549(self(), world, pos, class_3726.absent());
        }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos) {
            return owner.method_9530(self(), world, pos, class_3726.absent());
        }

        public class_2680 getStateForNeighborUpdate(class_2350 dir, class_2680 neighbor, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return owner.method_9559(self(), dir, neighbor, world, pos, neighborPos);
        }

        public class_9062 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.method_55765(stack, self(), world, hit.method_17777(), player, hand, hit);
        }

        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766(self(), world, hit.method_17777(), player, hit);
        }

        public void scheduledTick(class_3218 world, class_2338 pos, class_5819 random) {
            owner.method_9588(self(), world, pos, random);
        }

        private class_2680 self() {
            return (class_2680) this;
        }
    }
}
