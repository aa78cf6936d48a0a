// Stand-in for Minecraft 1.20.6 (Window), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** An 854x480 window at GUI scale 2, so the scaled size is 427x240; no native window exists. */
public class class_1041 {
    public int method_4486() {
        return 427;
    }

    public int method_4502() {
        return 240;
    }

    public long method_4490() {
        return 0L;
    }
}
