// Stand-in for Minecraft 1.20.6 (ModelIdentifier), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A model id plus its variant, such as "inventory". */
public record class_1091(class_2960 id, String variant) {
    @Override
    public String toString() {
        return id + "#" + variant;
    }
}
