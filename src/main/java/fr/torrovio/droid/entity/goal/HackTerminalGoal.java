/*
 * Walks the droid to the position from getHackSocketPos and counts hack progress in the droid's
 * hack ticks while it is in reach. At DroidEntity.HACK_DURATION_TICKS it opens an adjacent
 * Tatooine door, messages the initiating player and calls cancelHacking. The goal runs only while
 * the block at the socket position is ModBlocks.DROID_SOCKET. It also needs the player from
 * getServerOwner(getHackInitiator()) to be absent or close enough. The socket field is copied in
 * method_6269 and shared by method_6268 and completeHack.
 */
package fr.torrovio.droid.entity.goal;

import fr.torrovio.block.ModBlocks;
import fr.torrovio.block.TatooineDoorBlock;
import fr.torrovio.droid.entity.DroidEntity;

import java.util.EnumSet;

import net.minecraft.class_1352;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class HackTerminalGoal extends class_1352 {

    /**
     * A squared distance: the droid is in reach within 2 blocks of the socket's center.
     */
    private static final double REACH_DISTANCE_SQ = 4.0;
    /**
     * A squared value: 100 lets the initiator be up to 10 blocks away before method_6266 returns
     * false.
     */
    private static final double OWNER_ABANDON_DISTANCE_SQ = 100.0;

    private final DroidEntity droid;
    private final double moveSpeed;
    /**
     * Cleared by method_6270 and completeHack; method_6268 does nothing while this is null.
     */
    private class_2338 socket;

    public HackTerminalGoal(DroidEntity droid, double moveSpeed) {
        this.droid = droid;
        this.moveSpeed = moveSpeed;
        this.method_6265(EnumSet.of(class_4134.field_18405, class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return isSocketValid(droid.getHackSocketPos());
    }

    @Override
    public boolean method_6266() {
        if (!isSocketValid(droid.getHackSocketPos())) {
            return false;
        }
        class_3222 owner = droid.getServerOwner(droid.getHackInitiator());
        // Abandon the hack when the initiating player walks too far away
        return owner == null || droid.method_5858(owner) <= OWNER_ABANDON_DISTANCE_SQ;
    }

    @Override
    public void method_6269() {
        socket = droid.getHackSocketPos();
    }

    @Override
    public void method_6270() {
        droid.method_5942().method_6340();
        // An interruption before the hack ticks reach HACK_DURATION_TICKS cancels the hack. At or
        // past that count the cancel is skipped here, since completeHack already calls
        // cancelHacking.
        if (droid.getHackTicks() < DroidEntity.HACK_DURATION_TICKS) {
            droid.cancelHacking();
        }
        socket = null;
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        if (socket == null) {
            return;
        }

        // The block's center is used for the look, the distance and the path alike, so all three
        // aim at the same point.
        class_243 center = class_243.method_24953(socket);
        droid.method_5988().method_20248(center.field_1352, center.field_1351, center.field_1350);

        // Out of reach: progress resets while walking to the socket
        if (droid.method_5649(center.field_1352, center.field_1351, center.field_1350) > REACH_DISTANCE_SQ) {
            droid.setHackTicks(0);
            droid.method_5942().method_6337(center.field_1352, center.field_1351, center.field_1350, moveSpeed);
            return;
        }

        droid.method_5942().method_6340();
        // Progress rises by one per in-reach call, so with HACK_DURATION_TICKS of 100 the 100th
        // call in a row completes the hack.
        int progress = droid.getHackTicks() + 1;
        droid.setHackTicks(progress);

        if (progress >= DroidEntity.HACK_DURATION_TICKS) {
            completeHack();
        }
    }

    private void completeHack() {
        // A socket with no adjacent door still completes; the message and cancelHacking run either
        // way.
        class_2338 doorLower = TatooineDoorBlock.findAdjacentDoorLower(droid.method_37908(), socket);
        if (doorLower != null) {
            TatooineDoorBlock.openDoor(droid.method_37908(), doorLower, null);
        }
        class_3222 owner = droid.getServerOwner(droid.getHackInitiator());
        if (owner != null) {
            owner.method_7353(class_2561.method_43471("message.original-trilogy.hack.success"), true);
        }
        droid.cancelHacking();
        // With socket cleared, further method_6268 calls do nothing until method_6269 copies a
        // position again.
        socket = null;
    }

    private boolean isSocketValid(class_2338 pos) {
        return pos != null && droid.method_37908().method_8320(pos).method_27852(ModBlocks.DROID_SOCKET);
    }
}
