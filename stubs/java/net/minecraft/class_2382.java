// Stand-in for Minecraft 1.20.6 (Vec3i), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Three ints; immutable unless a subclass (BlockPos.Mutable) exposes the setters. */
public class class_2382 implements Comparable<class_2382> {
    private int x;
    private int y;
    private int z;

    public class_2382(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /** Sets y in place (only mutable subclasses make this public). */
    protected class_2382 method_33098(int y) {
        this.y = y;
        return this;
    }

    /** Stand-in-internal: sets all three in place. */
    protected void setXyz(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2382 v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(class_2382 o) {
        if (y != o.y) return Integer.compare(y, o.y);
        if (z != o.z) return Integer.compare(z, o.z);
        return Integer.compare(x, o.x);
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
