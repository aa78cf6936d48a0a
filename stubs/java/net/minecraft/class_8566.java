// Stand-in for Minecraft 1.20.6 (RecipeInputInventory), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A crafting grid: slots in rows, index = y * width + x. */
public interface class_8566 extends class_1263 {
    int method_17397();

    int method_17398();

    /** A new empty grid. */
    static class_8566 grid(int width, int height) {
        return new Grid(width, height);
    }

    /** Stand-in-internal: the plain grid behind {@link #grid}. */
    class Grid extends class_1277 implements class_8566 {
        private final int width;
        private final int height;

        Grid(int width, int height) {
            super(width * height);
            this.width = width;
            this.height = height;
        }

        @Override
        public int method_17397() {
            return height;
        }

        @Override
        public int method_17398() {
            return width;
        }
    }
}
