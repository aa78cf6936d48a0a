/*
 * Lets a player choose whom their Az droid heals. On the server, right-clicking another player
 * with an empty main hand sets that player as the heal target of the droid that
 * DroidOwnershipRegistry links to the clicker. Each failed check returns field_5811 so the click
 * goes on to other handlers, and only a successful target change returns field_5812 and shows an
 * overlay message.
 */
package fr.torrovio.droid;

import fr.torrovio.droid.entity.AzDroidEntity;
import fr.torrovio.droid.entity.DroidEntity;

import java.util.UUID;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public final class AzInteractionHandler {

    private AzInteractionHandler() { }

    public static void register() {
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // Client-side worlds (field_9236) return early, so the target is set only on the
            // server.
            if (world.field_9236) return class_1269.field_5811;
            if (hand != class_1268.field_5808) return class_1269.field_5811;
            if (!player.method_5998(hand).method_7960()) return class_1269.field_5811;
            if (!(entity instanceof class_1657 target)) return class_1269.field_5811;
            if (!(player instanceof class_3222 owner)) return class_1269.field_5811;

            UUID droidUuid = DroidOwnershipRegistry.getDroidUuid(owner.method_5667());
            // The clicker must own a droid, and that droid must be loaded as an AzDroidEntity; any
            // other droid type leaves the click untouched.
            if (droidUuid == null) return class_1269.field_5811;

            DroidEntity droid = DroidOwnershipRegistry.findDroid(owner.method_5682(), droidUuid);
            if (!(droid instanceof AzDroidEntity az)) return class_1269.field_5811;

            az.setHealTarget(target);
            owner.method_7353(
                    class_2561.method_43469("message.original-trilogy.az.target_set", target.method_5477()),
                    true);
            return class_1269.field_5812;
        });
    }
}
