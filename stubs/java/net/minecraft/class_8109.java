// Stand-in for Minecraft 1.20.6 (DamageSources), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Makes the damage sources of one world. */
public class class_8109 {
    public class_1282 method_48802(class_1657 player) {
        return new class_1282(class_8111.PLAYER_ATTACK, player, player);
    }

    public class_1282 method_48815(class_1297 source, class_1297 attacker) {
        return new class_1282(class_8111.INDIRECT_MAGIC, source, attacker);
    }

    public class_1282 method_48830() {
        return new class_1282(class_8111.GENERIC, null, null);
    }

    public class_1282 fall() {
        return new class_1282(class_8111.field_42345, null, null);
    }
}
