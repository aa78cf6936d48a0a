/*
 * Item that, used on a block, spawns a training remote entity in the block beside the clicked face
 * and consumes one item unless the player is in creative mode.
 */
package fr.torrovio.item;

import fr.torrovio.entity.ModEntities;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_1937;

public class TraningRemoteItem extends class_1792 {

    public TraningRemoteItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        // Spawning happens server-side only; the client just reports the use.
        if (!world.field_9236) {
            // Spawn in the block next to the clicked face
            var pos = context.method_8037().method_10093(context.method_8038());
            var remote = ModEntities.TRAINING_REMOTE.method_5883(world);
            // Creation can yield null; then nothing is spawned or consumed, though the result
            // below still reports the use.
            if (remote != null) {
                // The entity is centred in the block by adding 0.5 to each coordinate and faces
                // the player's yaw with zero pitch.
                remote.method_5808(
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    context.method_8044(),
                    0f
                );
                world.method_8649(remote);
                class_1657 player = context.method_8036();
                // With no player in the context the item is still consumed; only creative players
                // keep it.
                if (player == null || !player.method_31549().field_7477) {
                    context.method_8041().method_7934(1);
                }
            }
        }

        // SUCCESS on the client and CONSUME on the server.
        return class_1269.method_29236(world.field_9236);
    }
}
