// Stand-in for Minecraft 1.20.6 (Particle), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** A client-side particle: position, velocity, age; the default tick falls by gravity and slows down. */
public abstract class class_703 {
    protected final class_5819 field_3840 = class_5819.method_43047();
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean field_3862 = true;
    protected int field_3866;
    protected int field_3847;
    protected float field_3844;
    protected float field_3841 = 1.0F;
    private boolean dead;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3874 = this.field_3858 = x;
        this.field_3854 = this.field_3838 = y;
        this.field_3871 = this.field_3856 = z;
        this.field_3847 = (int) (4.0F / (field_3840.method_43057() * 0.9F + 0.1F));
    }

    public abstract class_3999 method_18122();

    public void method_3070() {
        field_3858 = field_3874;
        field_3838 = field_3854;
        field_3856 = field_3871;
        if (field_3866++ >= field_3847) {
            method_3085();
            return;
        }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= 0.98;
        field_3869 *= 0.98;
        field_3850 *= 0.98;
    }

    /** Moves by the offset; there are no collisions. */
    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    public void method_3085() {
        dead = true;
    }

    public boolean isAlive() {
        return !dead;
    }

    /** Packed light; the stand-in has no light levels, so full brightness. */
    public int method_3068(float tickDelta) {
        return 0xF000F0;
    }
}
