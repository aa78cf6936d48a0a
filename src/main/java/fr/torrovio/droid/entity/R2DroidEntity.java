package fr.torrovio.droid.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * R2 Astromech Droid.
 *
 * Pack AI logic key matches entity identity ("r2") by default.
 */
public class R2DroidEntity extends DroidEntity {

    public R2DroidEntity(class_1299<? extends R2DroidEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Must match a byKey case and a pack AI spec key, or the spec lookup finds nothing.
     */
    @Override
    public String getDefaultDroidKey() { return "r2"; }

    /**
     * Adds HackTerminalGoal at top priority. Read during construction, so it must stay constant.
     */
    @Override
    protected boolean supportsHacking() { return true; }
}
