/*
 * R5 ground droid whose default pack AI key is "r5"; it opts into hacking terminals.
 */
package fr.torrovio.droid.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1937;

/**
 * R5 Repair Droid.
 */
public class R5DroidEntity extends DroidEntity {

    public R5DroidEntity(class_1299<? extends R5DroidEntity> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public String getDefaultDroidKey() { return "r5"; }

    /**
     * True makes DroidEntity add HackTerminalGoal at priority 0.
     */
    @Override
    protected boolean supportsHacking() { return true; }
}
