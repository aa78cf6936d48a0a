// Stand-in for Minecraft 1.20.6 (AbstractClientPlayerEntity), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.UUID;

/** A player as the client sees it. */
public abstract class class_742 extends class_1657 {
    protected class_742(class_638 world, UUID uuid, String name) {
        super(world, uuid, name);
    }
}
