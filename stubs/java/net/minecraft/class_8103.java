// Stand-in for Minecraft 1.20.6 (DamageTypeTags), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_8103 {
    class_6862 field_42247 = null;
}
