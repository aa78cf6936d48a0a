// Stand-in for Minecraft 1.20.6 (ModelTransformationMode), written from the mod's calls; plain behaviour only.

package net.minecraft;

/** field_4315 NONE, field_4317 GUI, field_4318 GROUND; the first-person hands (stand-in-internal names). */
public enum class_811 {
    field_4315, field_4317, field_4318, FIRST_PERSON_LEFT_HAND, FIRST_PERSON_RIGHT_HAND
}
