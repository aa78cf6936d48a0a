// Stand-in for Minecraft 1.20.6 (DamageTypeTags), written from the mod's calls; plain behaviour only.

package net.minecraft;

public interface class_8103 {
    /**
     * A vanilla damage type tag that the names table leaves unnamed; it is known here by its field name. No tag data
     * is shipped for it, so it holds no damage type unless a data/minecraft/tags/damage_type JSON says otherwise.
     */
    class_6862<Object> field_42247 = class_6862.method_40092(class_8111.REGISTRY, class_2960.method_43902("minecraft", "field_42247"));
}
