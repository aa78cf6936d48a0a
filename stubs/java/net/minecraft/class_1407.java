// Stand-in for Minecraft 1.20.6 (BirdNavigation), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Navigation for a flying mob: it heads straight for the point in the air. */
public class class_1407 extends class_1408 {
    private boolean canPathThroughDoors;
    private boolean canEnterOpenDoors;

    public class_1407(class_1308 entity, class_1937 world) {
        super(entity, world);
    }

    public void method_6332(boolean canPathThroughDoors) {
        this.canPathThroughDoors = canPathThroughDoors;
    }

    public void method_6331(boolean canEnterOpenDoors) {
        this.canEnterOpenDoors = canEnterOpenDoors;
    }

    @Override
    protected double distanceToTarget(double dx, double dy, double dz) {
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
