// Stand-in for Minecraft 1.20.6 (BlockItem), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** The item that places a block: used on a block, it places its block next to (or into) the clicked one. */
public class class_1747 extends class_1792 {
    private static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();

    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    /** Stand-in-internal: the item placing the block, or air. */
    static class_1792 itemOf(class_2248 block) {
        return BLOCK_ITEMS.getOrDefault(block, class_1802.AIR);
    }

    public class_2248 getBlock() {
        return block;
    }

    /**
     * Places the block where the placement context says, if the block gives a state for it; then calls the
     * block's onPlaced and uses up one item (none in creative).
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 ctx = new class_1750(context);
        if (!ctx.canPlace()) return class_1269.field_5814;
        class_2680 state = block.method_9605(ctx);
        if (state == null) return class_1269.field_5814;
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037();
        if (!world.method_8652(pos, state, 11)) return class_1269.field_5814;
        class_1657 player = ctx.method_8036();
        class_1799 stack = ctx.method_8041();
        block.method_9567(world, pos, world.method_8320(pos), player, stack);
        if (player == null || !player.method_31549().field_7477) stack.method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }
}
