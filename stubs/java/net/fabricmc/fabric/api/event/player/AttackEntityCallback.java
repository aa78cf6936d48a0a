// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

/** The first listener that does not pass decides. */
public interface AttackEntityCallback {
    Event<AttackEntityCallback> EVENT = new Event<>(list -> (player, world, hand, entity, hitResult) -> {
        for (AttackEntityCallback l : list) {
            class_1269 r = l.interact(player, world, hand, entity, hitResult);
            if (r != class_1269.field_5811) return r;
        }
        return class_1269.field_5811;
    });

    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_1297 entity, class_3966 hitResult);
}
