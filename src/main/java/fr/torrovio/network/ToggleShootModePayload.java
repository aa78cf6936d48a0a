/*
 * An empty message under original-trilogy:toggle_shoot_mode. The server flips the first held
 * blaster between KILL and PARALYZE and shows a message for the new mode.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ToggleShootModePayload() implements class_8710 {

	public static final class_8710.class_9154<ToggleShootModePayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "toggle_shoot_mode"));

	public static final class_9139<class_2540, ToggleShootModePayload> CODEC = class_9139.method_56431(new ToggleShootModePayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
