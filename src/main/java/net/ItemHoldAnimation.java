/*
 * Poses a biped model held by a player by moving part rotations through MathUtil2 helpers. It
 * starts from a base pose for body bob, head, legs and hands. When motion on both X and Z is
 * exactly zero and ShortWalkAnimation.getArgs() is non-null, it sets an idle pose for the arms,
 * head, lower arms and body, then returns. Otherwise it uses the player's ticksExisted to drive a
 * head bob and a body bob scaled by limbSwingAmount. animate casts its three arguments to Config2,
 * Vehicle and PlayerEntity, so callers must pass those types. getName returns a string built once
 * in the static initializer.
 */
package net;

public class ItemHoldAnimation extends Animation {

	/**
	 * Assigned only in the static initializer, from a per-character XOR of a literal that is then
	 * interned.
	 */
	private static final String name;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void animate(LivingCreature livingEntity, EntityState model, MovingEntity entity) {
		Config2 bipedModel = (Config2) model;
		Vehicle entityVehicle = (Vehicle) entity;
		// The cast throws ClassCastException unless the creature is a PlayerEntity; ticksExisted
		// is read from it below.
		PlayerEntity abstractClientPlayerEntity = (PlayerEntity) livingEntity;

		MathUtil2.lerpTo(bipedModel.bodyBob, 1.5F, 0.3F);
		MathUtil2.lerpTo(((RotatingPart) bipedModel.head).rotation, 0.0F, 0.3F);
		MathUtil2.swingTo(((RotatingPart) bipedModel.head).rotation, 0.0F, 0.3F);
		String[] trueIdentifier = ShortWalkAnimation.getArgs();

		MathUtil2.approach(((RotatingPart) bipedModel.rightLeg).rotation, -85.0F, 0.3F);
		MathUtil2.lerpTo(((RotatingPart) bipedModel.rightLeg).rotation, 45.0F, 0.3F);
		MathUtil2.approach(((RotatingPart) bipedModel.leftLeg).rotation, -85.0F, 0.3F);
		MathUtil2.lerpTo(((RotatingPart) bipedModel.leftLeg).rotation, -45.0F, 0.3F);

		// The two-argument lerpTo takes no rate, unlike the other calls here.
		MathUtil2.lerpTo(bipedModel.rightHand.rotation, 60.0F);
		MathUtil2.lerpTo(bipedModel.leftHand.rotation, 60.0F);

		float motionX = entity.motion.x;
		int stillX = motionX > 0.0F ? 1 : motionX == 0.0F ? 0 : -1;
		if (trueIdentifier != null) {
			// Flips the sign code: 1 when motion.x is exactly zero and 0 otherwise, so stillX
			// means not moving on X.
			stillX = stillX == 0 ? 1 : 0;
		}

		float motionZ = entity.motion.z;
		int stillZ = motionZ > 0.0F ? 1 : motionZ == 0.0F ? 0 : -1;
		if (trueIdentifier != null) {
			stillZ = stillZ == 0 ? 1 : 0;
		}

		// The AND is 1 only when both axes are still. For example, motion.x 0 and motion.z 0.05
		// give 1 & 0 = 0. Without the identifier the raw codes are ANDed, so -1 & 1 gives 1.
		int phase = stillX & stillZ;
		if (trueIdentifier != null) {
			if (phase != 0) {
				MathUtil2.approach(((RotatingPart) bipedModel.rightArm).rotation, -10.0F, 0.3F);
				MathUtil2.approach(((RotatingPart) bipedModel.leftArm).rotation, -10.0F, 0.3F);
				MathUtil2.lerpTo(((RotatingPart) bipedModel.rightArm).rotation, -10.0F, 0.3F);
				MathUtil2.lerpTo(((RotatingPart) bipedModel.leftArm).rotation, 10.0F, 0.3F);
				MathUtil2.approach(((RotatingPart) bipedModel.head).rotation, 0.0F, 0.3F);
				MathUtil2.approach(bipedModel.rightLowerArm.rotation, -20.0F, 0.3F);
				MathUtil2.approach(bipedModel.leftLowerArm.rotation, -20.0F, 0.3F);
				// Always true here because the outer block already requires a non-null identifier,
				// so the still branch always returns.
				if (trueIdentifier != null) {
					MathUtil2.lerpTo(((RotatingPart) bipedModel.body).rotation, bipedModel.swingYaw, 0.3F);
					// head.rotateAngleY is converted from radians to degrees and subtracted from
					// bodyYaw.
					MathUtil2.approach(((RotatingPart) bipedModel.body).rotation, bipedModel.bodyYaw - bipedModel.head.rotateAngleY / (float) Math.PI * 180.0F, 0.3F);
					return;
				}
			}
			// phase switches from the stillness flag to the tick count, which sets the head bob's
			// frequency below.
			phase = abstractClientPlayerEntity.ticksExisted;
		}

		// The head bob uses 0.6 per unit of phase and the body bob 0.3 per tick, both scaled by
		// limbSwingAmount.
		float headBob = MathHelper3.cos(phase * 0.6F) * bipedModel.limbSwingAmount;
		float bodyBobAmount = MathHelper3.cos(abstractClientPlayerEntity.ticksExisted * 0.3F) * bipedModel.limbSwingAmount;
		if (trueIdentifier != null) {
			// The absolute value keeps the body bob target at or above 1.5. For example, cos -0.5
			// with amount 1 gives 1.5 + 10 = 11.5.
			if (bodyBobAmount < 0.0F) {
				bodyBobAmount = -bodyBobAmount;
			}

			MathUtil2.lerpTo(bipedModel.bodyBob, 1.5F + bodyBobAmount * 20.0F, 0.7F);
			// The head target is 40 plus headBob times 300; headBob 0.1 gives 70.
			MathUtil2.approach(((RotatingPart) bipedModel.head).rotation, 40.0F + headBob * 300.0F, 0.3F);
			MathUtil2.approach(((RotatingPart) bipedModel.rightArm).rotation, -45.0F, 0.3F);
			MathUtil2.approach(((RotatingPart) bipedModel.leftArm).rotation, -45.0F, 0.3F);
			MathUtil2.lerpTo(((RotatingPart) bipedModel.rightArm).rotation, -10.0F, 0.3F);
			MathUtil2.lerpTo(((RotatingPart) bipedModel.leftArm).rotation, 10.0F, 0.3F);
			MathUtil2.approach(bipedModel.rightLowerArm.rotation, -30.0F, 0.3F);
		}

		// Unlike the right lower arm, the left lower arm and the body steps run with or without
		// the identifier.
		MathUtil2.approach(bipedModel.leftLowerArm.rotation, -30.0F, 0.3F);
		MathUtil2.lerpTo(((RotatingPart) bipedModel.body).rotation, bipedModel.swingYaw, 0.3F);
		MathUtil2.approach(((RotatingPart) bipedModel.body).rotation, bipedModel.bodyYaw - bipedModel.head.rotateAngleY / (float) Math.PI * 180.0F, 0.3F);
	}

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		// The first character is decoded before the length check when the string is at most one long
		boolean decryptNext = length <= 1;
		// The loop alternates between a pass that XORs chars[index] with 119 XOR the mask picked
		// by index mod 7 and advances, and a pass that checks the bound, so each character is
		// transformed once.
		while (true) {
			if (decryptNext) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 38;
						break;
					case 1:
						mask = 100;
						break;
					case 2:
						mask = 30;
						break;
					case 3:
						mask = 20;
						break;
					case 4:
						mask = 113;
						break;
					case 5:
						mask = 18;
						break;
					default:
						mask = 66;
						break;
				}
				chars[index] = (char) (chars[index] ^ (119 ^ mask));
				index++;
				decryptNext = false;
				continue;
			}
			if (length <= index) {
				break;
			}
			decryptNext = true;
		}

		name = (new String(chars)).intern();
	}
}
