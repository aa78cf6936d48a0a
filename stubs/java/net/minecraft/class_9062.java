// Stand-in for Minecraft 1.20.6 (ItemActionResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

/**
 * The result of using an item on a block: SUCCESS (field_47728), CONSUME, PASS_TO_DEFAULT_BLOCK_INTERACTION
 * (field_47731, then the block's plain use runs), SKIP_DEFAULT_BLOCK_INTERACTION, FAIL.
 */
public enum class_9062 {
    field_47728, CONSUME, field_47731, SKIP_DEFAULT_BLOCK_INTERACTION, FAIL;

    /** Stand-in-internal: SUCCESS or CONSUME. */
    public boolean isAccepted() {
        return this == field_47728 || this == CONSUME;
    }

    /** Stand-in-internal: the matching ActionResult. */
    public class_1269 toActionResult() {
        switch (this) {
            case field_47728: return class_1269.field_5812;
            case CONSUME: return class_1269.field_21466;
            case FAIL: return class_1269.field_5814;
            default: return class_1269.field_5811;
        }
    }
}
