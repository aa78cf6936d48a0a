// Stand-in for Minecraft 1.20.6 (TooltipType): only the basic kind, the one the game stand-in shows.

package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = new class_1836() { };
}
