// Stand-in for Minecraft 1.20.6 (PlayerAbilities), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** What a player's game mode lets it do (survival: nothing of this). */
public class class_1656 {
    public boolean field_7477;
    public boolean invulnerable;
    public boolean allowFlying;
    public boolean flying;
}
