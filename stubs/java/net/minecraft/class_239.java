// Stand-in for Minecraft 1.20.6 (HitResult), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Where a ray stopped, and on what. */
public abstract class class_239 {
    protected final class_243 pos;

    protected class_239(class_243 pos) {
        this.pos = pos;
    }

    public abstract class_239.class_240 method_17783();

    public class_243 method_17784() {
        return pos;
    }

    /** MISS (field_1333), BLOCK (field_1332), ENTITY (field_1331). */
    public enum class_240 {
        field_1333, field_1332, field_1331;
    }
}
