// Stand-in for Minecraft 1.20.6 (ToolMaterials), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** NETHERITE (field_22033). */
public enum class_1834 implements class_1832 {
    field_22033(4.0F);

    private final float attackDamage;

    class_1834(float attackDamage) {
        this.attackDamage = attackDamage;
    }

    @Override
    public float method_8028() {
        return attackDamage;
    }
}
