// Stand-in for Minecraft 1.20.6 (PlayerEntityRenderer), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Sets which player-model parts show, then renders like any living entity. */
public class class_1007 extends class_922<class_742, class_591<class_742>> {
    private static final class_2960 SKIN = class_2960.method_43902("minecraft", "textures/entity/player/wide/steve.png");

    public class_1007(class_5617.class_5618 context) {
        super(context, new class_591<>(context.method_32167(class_591.PLAYER_LAYER)), 0.5F);
    }

    @Override
    public class_2960 method_3931(class_742 player) {
        return SKIN;
    }

    @Override
    public void method_3936(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4215(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    public void method_4215(class_742 player, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        method_4218(player);
        super.method_3936(player, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    /** Spectators show only the head; everyone else shows every part. */
    private void method_4218(class_742 player) {
        class_591<class_742> model = method_4038();
        if (player.method_7325()) {
            model.method_2805(false);
            model.field_3398.field_3665 = true;
            model.field_3394.field_3665 = true;
        } else {
            model.method_2805(true);
        }
    }
}
