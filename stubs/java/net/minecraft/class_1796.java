// Stand-in for Minecraft 1.20.6 (ItemCooldownManager), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Items a player cannot use again until a tick of its own count. */
public class class_1796 {
    private final Map<class_1792, Integer> endTicks = new HashMap<>();
    private int tick;

    public boolean method_7904(class_1792 item) {
        Integer end = endTicks.get(item);
        return end != null && end > tick;
    }

    public void method_7906(class_1792 item, int duration) {
        endTicks.put(item, tick + duration);
    }

    /** One tick passes; finished cooldowns are forgotten. */
    public void update() {
        tick++;
        endTicks.values().removeIf(end -> end <= tick);
    }
}
