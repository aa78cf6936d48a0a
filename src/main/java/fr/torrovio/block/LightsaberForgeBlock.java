package fr.torrovio.block;

import fr.torrovio.screen.LightsaberForgeScreenHandler;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_747;

/**
 * Plain block that opens the lightsaber forge screen. It has no block entity: the screen handler
 * keeps its own inventory and gives the inputs back when closed.
 */
public class LightsaberForgeBlock extends class_2248 {

    public LightsaberForgeBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // The screen is opened only when field_9236 is false. The same result is returned on both
        // sides.
        if (!world.field_9236) {
            player.method_17355(new class_747(
                    (syncId, inv, p) -> new LightsaberForgeScreenHandler(syncId, inv),
                    class_2561.method_43471("screen.original-trilogy.lightsaber_forge")
            ));
        }
        return class_1269.field_5812;
    }
}
