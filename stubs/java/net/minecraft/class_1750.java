// Stand-in for Minecraft 1.20.6 (ItemPlacementContext), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Where a block would go: into the clicked block when that one can be replaced, else next to the clicked face. */
public class class_1750 extends class_1838 {
    private final class_2338 placementPos;
    private final boolean replaceClicked;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.method_8036(), context.getHand(), context.method_8041(), context.getHitResult());
        class_3965 hit = context.getHitResult();
        this.placementPos = hit.method_17777().method_10093(hit.method_17780());
        this.replaceClicked = context.method_8045().method_8320(hit.method_17777()).method_26166(this);
    }

    @Override
    public class_2338 method_8037() {
        return replaceClicked ? super.method_8037() : placementPos;
    }

    /** Whether the target position can take the block. */
    public boolean canPlace() {
        return replaceClicked || method_8045().method_8320(method_8037()).method_26166(this);
    }
}
