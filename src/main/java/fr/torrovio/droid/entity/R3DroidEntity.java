/*
 * R3 ground droid whose default pack AI key is "r3"; it opts into hacking terminals.
 */
package fr.torrovio.droid.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * R3 Utility/Scout Droid.
 */
public class R3DroidEntity extends DroidEntity {

    public R3DroidEntity(class_1299<? extends R3DroidEntity> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public String getDefaultDroidKey() { return "r3"; }

    /**
     * True makes DroidEntity add HackTerminalGoal at priority 0.
     */
    @Override
    protected boolean supportsHacking() { return true; }
}
