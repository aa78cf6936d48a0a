/*
 * An empty message under original-trilogy:shoot_blast that asks the server to fire the held
 * blaster. Nothing is written, so the codec is built from one empty instance.
 */
package fr.torrovio.network;

import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record ShootBlastPayload() implements class_8710 {

	public static final class_8710.class_9154<ShootBlastPayload> ID = new class_8710.class_9154<>(class_2960.method_43902("original-trilogy", "shoot_blast"));

	public static final class_9139<class_2540, ShootBlastPayload> CODEC = class_9139.method_56431(new ShootBlastPayload());

	@Override
	public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
}
