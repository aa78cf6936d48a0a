// Stand-in for Minecraft 1.20.6 (SpriteBillboardParticle), written from the mod's calls; plain behaviour only.

package net.minecraft;

public abstract class class_4003 extends class_3940 {
    public void method_18142(class_4002 arg0) { }
}
