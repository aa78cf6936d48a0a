package fr.torrovio.recipe;

import fr.torrovio.item.DoubleLightsaberItem;
import fr.torrovio.item.LightsaberItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_8566;

/**
 * Combines two {@link LightsaberItem}s placed vertically in a column to form
 * a single {@link DoubleLightsaberItem}.
 */
public class DoubleLightsaberRecipe extends class_1852 {

    public DoubleLightsaberRecipe(class_7710 category) {
        super(category);
    }

    /**
     * Position in the grid doesn't matter: any grid whose only two filled slots are vertically
     * adjacent lightsabers matches.
     */
    @Override
    public boolean method_8115(class_8566 inventory, class_1937 world) {
        return findPair(inventory) != null;
    }

    @Override
    public class_1799 method_8116(class_8566 inventory, class_7225.class_7874 lookup) {
        class_1799[] pair = findPair(inventory);
        if (pair == null) {
            // The grid is re-checked here, and the empty-stack constant is returned if it no
            // longer forms a valid pair.
            return class_1799.field_8037;
        }
        return DoubleLightsaberItem.create(pair[0], pair[1]);
    }

    @Override
    public boolean method_8113(int width, int height) {
        // A vertical pair needs at least one column and two rows, so a 2x2 or a 3x3 grid both
        // qualify.
        return width >= 1 && height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.DOUBLE_LIGHTSABER;
    }

    /**
     * Searches for exactly two non-empty slots in adjacent rows of the same
     * column, where each slot contains a {@link LightsaberItem}. Returns the pair as
     * {@code [topStack, bottomStack]}, or {@code null} if not a valid pair.
     */
    private static class_1799[] findPair(class_8566 inventory) {
        int width = inventory.method_17398();
        int height = inventory.method_17397();
        List<int[]> filled = new ArrayList<>();

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Slots are row-major. In a 3-wide grid, (x=1, y=2) is index 7.
                class_1799 stack = inventory.method_5438(y * width + x);
                if (!stack.method_7960()) {
                    filled.add(new int[]{x, y});
                }
            }
        }

        // Any third filled slot rejects the grid, even one that is not a lightsaber.
        if (filled.size() != 2) return null;
        int[] a = filled.get(0);
        int[] b = filled.get(1);
        // Must be in the same column, adjacent rows
        if (a[0] != b[0]) return null;
        if (Math.abs(a[1] - b[1]) != 1) return null;

        // Top stack (smaller y) first
        int[] top    = a[1] < b[1] ? a : b;
        // Rows are scanned top to bottom, so a is already the upper slot. The comparison keeps the
        // order correct regardless.
        int[] bottom = a[1] < b[1] ? b : a;

        class_1799 top_stack    = inventory.method_5438(top[1]    * width + top[0]);
        class_1799 bottom_stack = inventory.method_5438(bottom[1] * width + bottom[0]);

        if (isSingleLightsaber(top_stack) && isSingleLightsaber(bottom_stack)) {
            return new class_1799[]{top_stack, bottom_stack};
        }
        return null;
    }

    private static boolean isSingleLightsaber(class_1799 stack) {
        // Only the item type is checked. Stack count and any other stack data are ignored.
        return stack.method_7909() instanceof LightsaberItem;
    }
}
