// Stand-in for Minecraft 1.20.6 (GoalSelector), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/** A mob's goals by priority (a lower number wins a control). */
public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, Entry> controlHolders = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
    }

    /**
     * Stops the running goals that should not continue, starts each goal that can start and whose controls are free
     * or held by a goal of lower priority (which is stopped), then ticks the running goals.
     */
    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.method_6266()) stop(entry);
        }
        for (Entry entry : goals) {
            if (entry.running || !controlsAvailableTo(entry) || !entry.goal.method_6264()) continue;
            for (class_1352.class_4134 control : entry.goal.getControls()) {
                Entry holder = controlHolders.get(control);
                if (holder != null) stop(holder);
                controlHolders.put(control, entry);
            }
            entry.running = true;
            entry.goal.method_6269();
        }
        tickGoals(true);
    }

    /** Ticks the running goals: all of them, or only those that tick every tick. */
    public void tickGoals(boolean all) {
        for (Entry entry : goals) {
            if (entry.running && (all || entry.goal.method_38846())) entry.goal.method_6268();
        }
    }

    private boolean controlsAvailableTo(Entry entry) {
        for (class_1352.class_4134 control : entry.goal.getControls()) {
            Entry holder = controlHolders.get(control);
            if (holder != null && (holder.priority <= entry.priority || !holder.goal.canStop())) return false;
        }
        return true;
    }

    private void stop(Entry entry) {
        entry.running = false;
        entry.goal.method_6270();
        controlHolders.values().removeIf(holder -> holder == entry);
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }
}
