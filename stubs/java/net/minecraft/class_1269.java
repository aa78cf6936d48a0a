// Stand-in for Minecraft 1.20.6 (ActionResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** SUCCESS (field_5812), CONSUME (field_21466), PASS (field_5811), FAIL (field_5814). */
public enum class_1269 {
    field_5812, field_21466, field_5811, field_5814;

    /** SUCCESS when the hand swings (client side), CONSUME otherwise. */
    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }

    /** Stand-in-internal: SUCCESS or CONSUME (the action happened). */
    public boolean isAccepted() {
        return this == field_5812 || this == field_21466;
    }
}
