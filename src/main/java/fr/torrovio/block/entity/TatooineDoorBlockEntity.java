package fr.torrovio.block.entity;

import fr.torrovio.block.TatooineDoorBlock;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3532;

/**
 * Holds the animated slide offset for the Tatooine door.
 *
 * <p>Each tick the slide moves toward its open/closed target; the
 * interpolated value is exposed for rendering.
 */
public class TatooineDoorBlockEntity extends class_2586 {

    /** Slide offset when the door is fully open. */
    public static final float MAX_SLIDE = 15.0f;

    /** Slide change per tick. */
    private static final float SPEED = 1.5f;

    /**
     * Both values start at 0 (closed) whatever the block state is, so a door loaded open slides
     * open over its first 10 ticks.
     */
    private float prevSlide = 0.0f;
    private float slide = 0.0f;

    public TatooineDoorBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.TATOOINE_DOOR, pos, state);
    }

    /**
     * prevSlide is saved before slide moves, so interpolation always spans exactly one tick. Each
     * tick slide moves at most SPEED toward 0 or MAX_SLIDE and is clamped so it never overshoots:
     * from closed, opening takes 15 / 1.5 = 10 ticks.
     */
    public static void tick(class_1937 world, class_2338 pos, class_2680 state, TatooineDoorBlockEntity be) {
        be.prevSlide = be.slide;
        boolean open = state.method_11654(TatooineDoorBlock.OPEN);
        float target = open ? MAX_SLIDE : 0.0f;
        if (be.slide < target) {
            be.slide = Math.min(target, be.slide + SPEED);
        } else if (be.slide > target) {
            be.slide = Math.max(target, be.slide - SPEED);
        }
    }

    /** Slide offset interpolated between the previous and the current tick. */
    public float getInterpolatedSlide(float tickDelta) {
        return class_3532.method_16439(tickDelta, prevSlide, slide);
    }
}
