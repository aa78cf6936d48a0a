/*
 * Poses a legged droid's parts each frame from how much its entity is moving, and keeps per-entity
 * timers so its idle behaviour develops over time. The constructor looks up the part tree and
 * snapshots authored values that serve as the idle pose. method_2819 then recomputes every
 * animated channel from t, taken from limbSwingAmount with bounds 0 and 1, passing t, the idle
 * snapshot and a moving constant for each channel. Elapsed ticks come from a HeadIdleState kept
 * per entity in a weak map, and they drive both the delayed storing of the center foot and the
 * randomized head scan. With a null entity no state is kept, the foot switches at once and the
 * head yaw is 0.
 */
package fr.torrovio.model.droid.astro.base;

import java.util.Map;
import java.util.Random;
import java.util.WeakHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_3532;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * Base R model, animated per entity.
 * <p>
 * Parts: {@code base} > {@code leftleg}, {@code leftfoot}, {@code rightleg}, {@code rightfoot},
 * {@code body} > {@code head}, {@code foot} (center foot).
 * <ul>
 *   <li>Moving: legs retract, body tilts forward and the center foot stays at its authored height.</li>
 *   <li>Idle: legs extend, body straightens, after a short delay the center foot is stored
 *       (offset by {@code -6} on y), and the head keeps scanning around.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public abstract class ModelBaseRModel extends class_583<class_1297> {
	protected static final float LEG_MOVE_PIVOT_Y = -13.5F;
	protected static final float LEG_MOVE_PIVOT_Z = 4.5F;
	protected static final float LEG_MOVE_PITCH = 0.2618F;
	protected static final float FOOT_MOVE_PIVOT_Z = 6.5F;

	protected static final float BODY_MOVE_PIVOT_Y = -13.0F;
	protected static final float BODY_MOVE_PITCH = -0.4363F;

	protected static final float CENTER_FOOT_MOVE_PIVOT_Z = -0.5F;
	protected static final float CENTER_FOOT_STORE_OFFSET_Y = -6.0F;

	/**
	 * Head scan targets are drawn between -45° and +45°, about -0.785 to 0.785 radians.
	 */
	protected static final float HEAD_IDLE_MAX_YAW = (float) Math.toRadians(45.0);
	/**
	 * Radians per tick: a swing from one edge to the other (about 1.571 rad) takes about 40 ticks.
	 */
	protected static final float HEAD_IDLE_TURN_SPEED = 0.04F;
	protected static final float HEAD_IDLE_MIN_HOLD_TICKS = 40.0F;
	protected static final float HEAD_IDLE_MAX_HOLD_TICKS = 160.0F;
	protected static final float HEAD_IDLE_STAY_STILL_CHANCE = 0.35F;

	/**
	 * Only the center foot uses this threshold, where any value above it counts as moving and
	 * resets its idle timer; the legs, body and head follow t directly.
	 */
	protected static final float MOVE_THRESHOLD = 0.01F;
	/**
	 * Stillness needed before the center foot starts storing; FOOT_RAISE_SPEED then moves it by
	 * 0.15 per tick.
	 */
	protected static final float FOOT_RAISE_DELAY_TICKS = 20.0F;
	protected static final float FOOT_RAISE_SPEED = 0.15F;

	protected final class_630 base;
	protected final class_630 leftfoot;
	protected final class_630 leftleg;
	protected final class_630 rightfoot;
	protected final class_630 rightleg;
	protected final class_630 body;
	protected final class_630 head;
	protected final class_630 foot;

	/**
	 * Idle values are read only from the left leg and left foot, and the right leg and right foot
	 * are posed from these same snapshots.
	 */
	protected final float legIdlePivotY;
	protected final float legIdlePivotZ;
	protected final float legIdlePitch;
	protected final float footIdlePivotZ;
	protected final float bodyIdlePivotY;
	protected final float bodyIdlePitch;
	protected final float centerFootIdlePivotZ;
	/**
	 * Both center-foot heights come from this one value: the stored height is this value plus
	 * CENTER_FOOT_STORE_OFFSET_Y.
	 */
	protected final float centerFootBasePivotY;

	/**
	 * Mutable animation state for one entity, covering tick bookkeeping, head scan yaw and
	 * center-foot progress; it carries over between frames through headIdleStates.
	 */
	@Environment(EnvType.CLIENT)
	private static final class HeadIdleState {
		final Random random;
		float currentYaw = 0.0F;
		float targetYaw = 0.0F;
		float ticksUntilRetarget = 0.0F;
		/**
		 * NaN marks that no frame has been seen yet, so the first advance reports zero elapsed
		 * ticks.
		 */
		float lastAge = Float.NaN;
		float idleTicks = 0.0F;
		/**
		 * Stays within 0..1 because it starts at 0 and each step either lands exactly on a target
		 * of 0 or 1 or moves toward it without passing it.
		 */
		float footRaise = 0.0F;

		HeadIdleState(long seed) {
			this.random = new Random(seed);
		}

		/**
		 * Returns the ticks since the previous call and records the new age; for example, last 100
		 * and now 103.5 gives 3.5. An age that goes backwards gives 0 rather than a negative step
		 * and becomes the new reference.
		 */
		float advance(float ageInTicks) {
			float delta = Float.isNaN(this.lastAge) ? 0.0F : Math.max(0.0F, ageInTicks - this.lastAge);
			this.lastAge = ageInTicks;

			return delta;
		}
	}

	public ModelBaseRModel(class_630 root) {
		this.base = root.method_32086("base");
		this.leftfoot = this.base.method_32086("leftfoot");
		this.leftleg = this.base.method_32086("leftleg");
		this.rightfoot = this.base.method_32086("rightfoot");
		this.rightleg = this.base.method_32086("rightleg");
		this.body = this.base.method_32086("body");
		this.head = this.body.method_32086("head");
		this.foot = this.base.method_32086("foot");

		// Snapshot the idle pose from the authored model
		this.legIdlePivotY = this.leftleg.field_3656;
		this.legIdlePivotZ = this.leftleg.field_3655;
		this.legIdlePitch = this.leftleg.field_3654;
		this.footIdlePivotZ = this.leftfoot.field_3655;
		this.bodyIdlePivotY = this.body.field_3656;
		this.bodyIdlePitch = this.body.field_3654;
		this.centerFootIdlePivotZ = this.foot.field_3655;
		this.centerFootBasePivotY = this.foot.field_3656;
	}

	@Override
	public void method_2819(class_1297 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float t = class_3532.method_15363(limbSwingAmount, 0.0F, 1.0F);
		// The Random is seeded from getLeastSignificantBits of the entity's method_5667 value, so
		// state created again for the same entity replays the same scan sequence.
		HeadIdleState state = entity == null
			? null
			: this.headIdleStates.computeIfAbsent(entity, e -> new HeadIdleState(entity.method_5667().getLeastSignificantBits()));
		// Runs once per frame, before both helpers that consume this delta; a second advance in
		// the same frame would report 0.
		float deltaTicks = state == null ? 0.0F : state.advance(ageInTicks);

		// ---- Leg, foot, and body retraction from the idle pose ----
		this.leftleg.field_3656 = class_3532.method_16439(t, this.legIdlePivotY, LEG_MOVE_PIVOT_Y);
		this.leftleg.field_3655 = class_3532.method_16439(t, this.legIdlePivotZ, LEG_MOVE_PIVOT_Z);
		this.leftleg.field_3654 = class_3532.method_16439(t, this.legIdlePitch, LEG_MOVE_PITCH);
		this.rightleg.field_3656 = class_3532.method_16439(t, this.legIdlePivotY, LEG_MOVE_PIVOT_Y);
		this.rightleg.field_3655 = class_3532.method_16439(t, this.legIdlePivotZ, LEG_MOVE_PIVOT_Z);
		this.rightleg.field_3654 = class_3532.method_16439(t, this.legIdlePitch, LEG_MOVE_PITCH);

		this.leftfoot.field_3655 = class_3532.method_16439(t, this.footIdlePivotZ, FOOT_MOVE_PIVOT_Z);
		this.rightfoot.field_3655 = class_3532.method_16439(t, this.footIdlePivotZ, FOOT_MOVE_PIVOT_Z);

		this.body.field_3656 = class_3532.method_16439(t, this.bodyIdlePivotY, BODY_MOVE_PIVOT_Y);
		this.body.field_3654 = class_3532.method_16439(t, this.bodyIdlePitch, BODY_MOVE_PITCH);

		// Computed before the foot is posed because the foot's y follows this mix rather than t.
		float centerFootMix = this.updateFootRaise(state, t, deltaTicks);
		this.foot.field_3655 = class_3532.method_16439(t, this.centerFootIdlePivotZ, CENTER_FOOT_MOVE_PIVOT_Z);
		this.foot.field_3656 = class_3532.method_16439(
			centerFootMix,
			this.centerFootBasePivotY,
			this.centerFootBasePivotY + CENTER_FOOT_STORE_OFFSET_Y
		);

		float idleHeadYaw = this.updateIdleHeadYaw(state, deltaTicks);
		// Scaling by (1 - t) fades the scan as movement rises: t = 1 gives yaw 0, and t = 0.5
		// gives half the scanned yaw.
		this.head.field_3675 = idleHeadYaw * (1.0F - t);
	}

	private float updateFootRaise(HeadIdleState state, float t, float deltaTicks) {
		if (state == null) {
			// Without state there is no timer or easing, so the mix jumps straight to 0 when
			// moving and to 1 when at or below the threshold.
			return t > MOVE_THRESHOLD ? 0.0F : 1.0F;
		}

		if (t > MOVE_THRESHOLD) {
			// Any moving frame restarts the delay, so stops shorter than 20 ticks never store the
			// foot.
			state.idleTicks = 0.0F;
		} else {
			state.idleTicks += deltaTicks;
		}

		// For example, after 20 still ticks the target becomes 1, and at one tick per frame
		// footRaise goes 0.15, 0.30 … 0.90, then snaps to 1 on the seventh step.
		float target = state.idleTicks >= FOOT_RAISE_DELAY_TICKS ? 1.0F : 0.0F;
		float maxStep = FOOT_RAISE_SPEED * deltaTicks;
		float delta = target - state.footRaise;

		if (Math.abs(delta) <= maxStep) {
			state.footRaise = target;
			return state.footRaise;
		}

		state.footRaise += Math.signum(delta) * maxStep;

		return state.footRaise;
	}

	private float updateIdleHeadYaw(HeadIdleState state, float deltaTicks) {
		if (state == null) {
			return 0.0F;
		}

		// ticksUntilRetarget starts at 0, so the first frame picks a target even though its delta
		// is 0.
		state.ticksUntilRetarget -= deltaTicks;
		if (state.ticksUntilRetarget <= 0.0F) {
			// With a 35% chance the head keeps its current yaw for the next hold period; otherwise
			// a new target is drawn uniformly within ±45°.
			if (state.random.nextFloat() < HEAD_IDLE_STAY_STILL_CHANCE) {
				state.targetYaw = state.currentYaw;
			} else {
				state.targetYaw = (state.random.nextFloat() * 2.0F - 1.0F) * HEAD_IDLE_MAX_YAW;
			}

			// A hold lasts 40 ticks plus up to 120 more; for example, a draw of 0.5 gives 100
			// ticks.
			state.ticksUntilRetarget = HEAD_IDLE_MIN_HOLD_TICKS + state.random.nextFloat() * (HEAD_IDLE_MAX_HOLD_TICKS - HEAD_IDLE_MIN_HOLD_TICKS);
		}

		// Yaw moves toward the target at a fixed rate and snaps once within one step, the same
		// scheme the center foot uses.
		float maxStep = HEAD_IDLE_TURN_SPEED * deltaTicks;
		float delta = state.targetYaw - state.currentYaw;
		if (Math.abs(delta) <= maxStep) {
			state.currentYaw = state.targetYaw;
		} else {
			state.currentYaw += Math.signum(delta) * maxStep;
		}

		return state.currentYaw;
	}

	/**
	 * Keyed by the entity, held weakly; an entry is created the first time an entity is animated
	 * and goes with the entity.
	 */
	private final Map<class_1297, HeadIdleState> headIdleStates = new WeakHashMap<>();
}
