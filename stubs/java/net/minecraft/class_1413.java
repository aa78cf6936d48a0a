// Stand-in for Minecraft 1.20.6 (MobVisibilityCache), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Whether a mob sees an entity: no block between their eyes, within 128 blocks; worked out once a tick. */
public class class_1413 {
    private final class_1308 owner;
    private final Map<class_1297, Boolean> seen = new HashMap<>();

    public class_1413(class_1308 owner) {
        this.owner = owner;
    }

    public void clear() {
        seen.clear();
    }

    public boolean method_6369(class_1297 entity) {
        return seen.computeIfAbsent(entity, this::canSee);
    }

    private boolean canSee(class_1297 entity) {
        if (entity.method_37908() != owner.method_37908() || entity.method_5707(owner.method_19538()) > 128.0 * 128.0) return false;
        class_3965 hit = owner.method_37908().method_17742(new class_3959(owner.method_33571(), entity.method_33571(),
                class_3959.class_3960.field_17558, class_3959.class_242.field_1348, owner));
        return hit.method_17783() != class_239.class_240.field_1332;
    }
}
