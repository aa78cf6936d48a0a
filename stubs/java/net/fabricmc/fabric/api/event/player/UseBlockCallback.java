// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

/** The first listener that does not pass decides. */
public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = new Event<>(list -> (player, world, hand, hitResult) -> {
        for (UseBlockCallback l : list) {
            class_1269 r = l.interact(player, world, hand, hitResult);
            if (r != class_1269.field_5811) return r;
        }
        return class_1269.field_5811;
    });

    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult);
}
