// Stand-in for Minecraft 1.20.6 (DamageTypes), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** The keys of the damage types the stand-in deals (the types themselves are only known by key here). */
public interface class_8111 {
    class_5321<class_2378<Object>> REGISTRY = class_5321.method_29180(class_2960.method_43902("minecraft", "damage_type"));
    /** Fall. */
    class_5321<Object> field_42345 = class_5321.method_29179(REGISTRY, class_2960.method_43902("minecraft", "fall"));
    class_5321<Object> GENERIC = class_5321.method_29179(REGISTRY, class_2960.method_43902("minecraft", "generic"));
    class_5321<Object> PLAYER_ATTACK = class_5321.method_29179(REGISTRY, class_2960.method_43902("minecraft", "player_attack"));
    class_5321<Object> INDIRECT_MAGIC = class_5321.method_29179(REGISTRY, class_2960.method_43902("minecraft", "indirect_magic"));
}
