// Stand-in for Minecraft 1.20.6 (Camera), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** Sits at the eyes of the entity it follows. */
public class class_4184 {
    private class_243 pos = class_243.field_1353;

    public void update(class_1297 focused) {
        pos = focused.method_33571();
    }

    public class_243 method_19326() {
        return pos;
    }
}
