// Stand-in for Fabric API, written from the mod's calls; plain behaviour only.

package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.*;

/** The first listener that does not pass decides. */
public interface UseItemCallback {
    Event<UseItemCallback> EVENT = new Event<>(list -> (player, world, hand) -> {
        for (UseItemCallback l : list) {
            class_1271<class_1799> r = l.interact(player, world, hand);
            if (r.method_5467() != class_1269.field_5811) return r;
        }
        return class_1271.method_22430(player.method_5998(hand));
    });

    class_1271<class_1799> interact(class_1657 player, class_1937 world, class_1268 hand);
}
