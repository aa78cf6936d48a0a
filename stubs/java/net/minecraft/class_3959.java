// Stand-in for Minecraft 1.20.6 (RaycastContext), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A ray from start to end and which block shapes it tests (fluids are never hit by the stand-in). */
public class class_3959 {
    private final class_243 start;
    private final class_243 end;
    private final class_3960 shapeType;
    private final class_1297 entity;

    public class_3959(class_243 start, class_243 end, class_3960 shapeType, class_242 fluidHandling, class_1297 entity) {
        this.start = start;
        this.end = end;
        this.shapeType = shapeType;
        this.entity = entity;
    }

    public class_243 getStart() {
        return start;
    }

    public class_243 getEnd() {
        return end;
    }

    /** The shape of the state the ray tests: collision shape for COLLIDER, outline otherwise. */
    public class_265 getBlockShape(class_2680 state, class_1922 world, class_2338 pos) {
        return shapeType == class_3960.field_17558 ? state.method_26220(world, pos) : state.getOutlineShape(world, pos);
    }

    /** COLLIDER (field_17558), OUTLINE. */
    public enum class_3960 {
        field_17558, OUTLINE;
    }

    /** NONE (field_1348). */
    public enum class_242 {
        field_1348;
    }
}
