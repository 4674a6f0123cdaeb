/*
 * Poses a player model on each call from a vehicle's progress, writing rotations into the parts
 * held by the config. The argument array from ShortWalkAnimation decides how the torso turn is
 * applied, and a held bow item can set the cache anchor. Most parts are then eased through
 * PartAnimator toward fixed angles or angles scaled by progress. At the end a new four-slot
 * argument array may be installed.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class ModelAnimator {
    /**
     * Poses the player model from the vehicle's progress; progress below 0.5 resets the config
     * cache first.
     */
    public static void animateModel(PlayerEntity player, Config2 config, Vehicle vehicle) {	    
	String[] args = ShortWalkAnimation.getArgs();

	// The reset runs before the anchor step, so when both fire in one call the anchor is set on a
	// cache that was just reset.
	if (vehicle.progress < 0.5F) {
	    ArrayCache.reset(config.cache);
	}

	// With args present, a null held item skips the anchor step, because the first part of the
	// condition is then false.
	if ((args == null || MovementChecker.getHeldItem(player) != null) && BlockUtil2.getItem(MovementChecker.getHeldItem(player)) instanceof BowItem) {
	    ArrayCache.setAnchor(config.cache, config);
	}

	// progress is scaled by 1/10. turn and yaw are both 50 + 360 * bend; for example, bend 1 gives
	// 410.
	float progress = vehicle.progress / 10.0F;
	float reach = MathUtil2.clamp(progress * 2.0F, 1.0F);
	float bend = MathUtil2.clamp(progress * 1.6F, 1.0F);
	float turn = 50.0F + 360.0F * bend;
	float yaw = 50.0F + 360.0F * bend;
	boolean applyTurn = true;

	if (args != null) {
	    // With args present, yaw is wrapped below 360 (410 becomes 50). Once turn exceeds 360,
	    // neck and head take that yaw, the waist is zeroed and the torso lerp is skipped.
	    while (yaw > 360.0F) {
		yaw -= 360.0F;
	    }

	    if (turn > 360.0F) {
		MathUtil2.clamp((progress - vehicle.intensity / 10.0F) * 2.0F, 1.0F);
		config.torso.neck.y = yaw;
		config.torso.head.y = yaw;
		config.torso.waist.y = 0.0F;
		applyTurn = false;
	    }
	} else if (yaw > 360.0F) {
	    yaw -= 360.0F;
	} else {
	    MathUtil2.clamp(turn * 360.0F, 1.0F);
	    config.torso.neck.y = yaw;
	    config.torso.head.y = yaw;
	    config.torso.waist.y = 0.0F;
	}

	// applyTurn is cleared only in the args branch when turn exceeds 360, so the torso lerp runs
	// in every other case.
	if (applyTurn) {
	    PartAnimator.lerpYaw(config.torso, turn, 0.7F);
	}

	Vector3f armOffset = new Vector3f(0.0F, 0.0F, 0.0F);
	// Both offsets shrink with progress. Progress 0.5 gives x 10 and y -20, and the right arm's
	// pre-rotation below gets the negated pair, pitch -10 and yaw 20.
	armOffset.x = 20.0F - 20.0F * progress;
	armOffset.y = -40.0F * progress;
	PartAnimator.setOffset(((AnimatedPart) config.leftArm).rotation, armOffset, 0.9F);
	PartAnimator.lerpZ(((AnimatedPart) config.rightArm).rotation, config.rightLimit);
	PartAnimator.lerpX(((AnimatedPart) config.rightArm).rotation, config.rightSpread);
	PartAnimator.lerpPitch(((AnimatedPart) config.rightArm).preRotation, -armOffset.x, 0.9F);
	PartAnimator.lerpYaw(((AnimatedPart) config.rightArm).preRotation, -armOffset.y, 0.9F);
	PartAnimator.lerpPitch(((AnimatedPart) config.leftLeg).rotation, -30.0F, 0.3F);
	PartAnimator.lerpPitch(((AnimatedPart) config.rightLeg).rotation, -30.0F, 0.3F);
	PartAnimator.addRotation(((AnimatedPart) config.leftLeg).rotation, 10.0F);
	PartAnimator.addRotation(((AnimatedPart) config.rightLeg).rotation, -10.0F);
	PartAnimator.lerpPitch(config.head.rotation, 30.0F, 0.3F);
	PartAnimator.lerpPitch(config.body.rotation, 30.0F, 0.3F);
	// The double negation gives 60 + 80 * bend, so bend 0.5 eases the neck pre-roll toward 100.
	PartAnimator.lerpRoll(((AnimatedPart) config.neck).preRotation, -(-60.0F - 80.0F * bend), 0.3F);
	// This lerp uses a rate of 3.0, while the other lerps here use 0.3, 0.7 or 0.9.
	PartAnimator.lerpPitch(((AnimatedPart) config.neck).rotation, -20.0F + 70.0F * reach, 3.0F);
	PartAnimator.lerpYaw(((AnimatedPart) config.neck).rotation, 0.0F, 0.3F);
	PartAnimator.lerpRoll(((AnimatedPart) config.neck).rotation, 0.0F, 0.9F);
	PartAnimator.lerpRoll(((AnimatedPart) config.shoulder).rotation, 20.0F, 0.3F);
	PartAnimator.lerpRoll(((AnimatedPart) config.shoulder).preRotation, -80.0F, 0.3F);
	PartAnimator.lerpPitch(config.hip.rotation, -20.0F, 0.3F);
	PartAnimator.lerpPitch(config.knee.rotation, -60.0F, 0.3F);
	PartAnimator.lerpPitch(config.tilt, 90.0F * progress, 0.9F);
	// Both phases equal vehicle.progress * 5, so the two swings always match. For example,
	// progress 8 gives a sine argument of 40 * 0.0625 = 2.5.
	float legPhase = vehicle.progress * 5.0F;
	float legPhase2 = vehicle.progress * 5.0F;
	float frequency = 0.0625F;
	float amplitude = 20.0F;
	// Leg swing stays between 0 and 20 degrees: (sin + 1) / 2 * 20, with phase progress * 5 *
	// 0.0625.
	float legSwing = (MathHelper3.sin(legPhase * frequency) + 1.0F) / 2.0F * amplitude;
	float legSwing2 = (MathHelper3.sin(legPhase2 * frequency) + 1.0F) / 2.0F * amplitude;
	PartAnimator.lerpYaw(((AnimatedPart) config.leftLeg).rotation, 0.0F, 0.9F);
	PartAnimator.lerpYaw(((AnimatedPart) config.rightLeg).rotation, -25.0F, 0.9F);
	// The legs swing in opposite directions by the same amount, after their yaw targets of 0 and
	// -25 are set.
	PartAnimator.addRotation(((AnimatedPart) config.leftLeg).rotation, legSwing);
	PartAnimator.addRotation(((AnimatedPart) config.rightLeg).rotation, -legSwing);
	PartAnimator.setRoll(config.pivot, -2.0F);

	// Args become a four-slot array only when the Logger2 cache is null.
	if (Logger2.getCache() == null) {
	    ShortWalkAnimation.setArgs(new String[4]);
	}
    }
}
