// Stand-in for Minecraft 1.20.6 (EntityModelLayer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Names one model definition: an id plus a layer name such as "main". */
public record class_5601(class_2960 id, String name) {
    @Override
    public String toString() {
        return id + "#" + name;
    }
}
