/*
 * Defines an empty network message identified as "original-trilogy:use_power". The record carries
 * no fields, so its codec is built from one shared instance and only the identifier tells it
 * apart.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record UsePowerPayload() implements class_8710 {
    public static final class_8710.class_9154<UsePowerPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "use_power"));
    public static final class_9139<class_2540, UsePowerPayload> CODEC = class_9139.method_56431(new UsePowerPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
