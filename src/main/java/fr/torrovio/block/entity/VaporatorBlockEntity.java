package fr.torrovio.block.entity;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

/**
 * Block entity for the vaporator. It holds no data and performs no work.
 */
public class VaporatorBlockEntity extends class_2586 {

    /**
     * Binds to the VAPORATOR type, which is built for ModBlocks.VAPORATOR only.
     */
    public VaporatorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.VAPORATOR, pos, state);
    }
}
