// Stand-in for Minecraft 1.20.6 (DamageTypes), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_8111 {
    class_5321 field_42345 = null;
}
