// Stand-in for Minecraft 1.20.6 (ActionResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

public enum class_1269 {
    field_21466, field_5811, field_5812, field_5814;
    public static class_1269 method_29236(boolean arg0) { return null; }
}
