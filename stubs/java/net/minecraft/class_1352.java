// Stand-in for Minecraft 1.20.6 (Goal), written from the mod's calls; plain behaviour only.

package net.minecraft;

import java.util.EnumSet;

/**
 * Something a mob may do. A goal selector starts it when it can start and its controls are free, ticks it while it
 * runs, and stops it when it should not continue or a goal of higher priority takes one of its controls.
 */
public abstract class class_1352 {
    private final EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public boolean method_6266() {
        return method_6264();
    }

    /** Whether a goal of higher priority may take this one's controls. */
    public boolean canStop() {
        return true;
    }

    public void method_6269() {
    }

    public void method_6270() {
    }

    /** Whether to tick every tick; otherwise the goal is ticked every other tick. */
    public boolean method_38846() {
        return false;
    }

    public void method_6268() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls.clear();
        this.controls.addAll(controls);
    }

    public EnumSet<class_4134> getControls() {
        return controls;
    }

    /** A number of game ticks in this goal's ticks (halved, rounded up, for a goal ticked every other tick). */
    protected int method_38847(int ticks) {
        return method_38846() ? ticks : toGoalTicks(ticks);
    }

    protected static int toGoalTicks(int serverTicks) {
        return (serverTicks + 1) / 2;
    }

    /** What a goal uses: moving the mob, turning its head. */
    public enum class_4134 {
        field_18405, field_18406;
    }
}
