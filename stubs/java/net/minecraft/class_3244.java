// Stand-in for Minecraft 1.20.6 (ServerPlayNetworkHandler), written from the mod's calls; plain behaviour only.

package net.minecraft;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

/** The server's end of a player's connection, where its attacks on and uses of entities arrive. */
public class class_3244 {
    public class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
        player.networkHandler = this;
    }

    /** The player attacks the entity, unless an ATTACK_ENTITY listener decides otherwise (or it is the player). */
    public class_1269 onAttackEntity(class_1297 target) {
        if (target == field_14140) return class_1269.field_5814;
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(field_14140, field_14140.method_37908(), class_1268.field_5808, target, null);
        if (result != class_1269.field_5811) return result;
        field_14140.attack(target);
        return class_1269.field_5812;
    }

    /** The player right-clicks the entity, unless a USE_ENTITY listener decides otherwise; then the entity reacts. */
    public class_1269 onInteractEntity(class_1297 target, class_1268 hand) {
        class_1269 result = UseEntityCallback.EVENT.invoker().interact(field_14140, field_14140.method_37908(), hand, target, null);
        if (result != class_1269.field_5811) return result;
        return target.method_5688(field_14140, hand);
    }
}
