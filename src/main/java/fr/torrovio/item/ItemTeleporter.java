/*
 * Item that moves a sneaking player between one target dimension and the overworld when used. Only
 * the server acts; the player keeps coordinates and facing, and the use fails on the client or
 * when not sneaking.
 */
package fr.torrovio.item;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;

public class ItemTeleporter extends class_1792 {

    /**
     * Dimension this item sends players to; a player already there is sent to the overworld
     * instead.
     */
    private final class_5321<class_1937> targetDimension;

    public ItemTeleporter(class_1792.class_1793 settings, class_5321<class_1937> targetDimension) {
        super(settings);
        this.targetDimension = targetDimension;
    }

    @SuppressWarnings("null")
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Both checks matter: the teleport runs server-side only, and a plain right-click without
        // sneaking does nothing.
        if (!world.field_9236 && user.method_5715()) {
            if (user instanceof class_3222 serverPlayer) {
                class_3218 currentWorld = serverPlayer.method_51469();
                class_3218 destination;
                // Already in the target dimension: go back to the overworld
                if (currentWorld.method_27983().equals(targetDimension)) {
                    destination = serverPlayer.method_5682().method_3847(class_1937.field_25179);
                } else {
                    destination = serverPlayer.method_5682().method_3847(targetDimension);
                }

                // The destination world can be absent on the server; then the use passes and the
                // player stays put.
                if (destination == null) {
                    return class_1271.method_22431(stack);
                }

                // An empty flag set makes the position and rotation absolute, so the player
                // arrives at the same x, y, z with the same yaw and pitch.
                serverPlayer.method_48105(
                        destination,
                        serverPlayer.method_23317(),
                        serverPlayer.method_23318(),
                        serverPlayer.method_23321(),
                        Set.of(),
                        serverPlayer.method_36454(),
                        serverPlayer.method_36455()
                );

                // This path runs only on the server, so the flag passed here is always false.
                return class_1271.method_29237(stack, world.field_9236);
            }
            return class_1271.method_22430(stack);
        }
        return class_1271.method_22430(stack);
    }
}
