/*
 * Poses a biped model on each call by moving part rotations toward target angles through MathUtil2
 * helpers. It first sets a base pose, then takes branches chosen from the entity's swing progress,
 * its X and Z motion, whether the creature is swinging, its clamped vertical motion and flagA.
 * animate casts its model and entity arguments to Config2 and Vehicle, so callers must pass those
 * types. Most remapping and pose steps are gated on ShortWalkAnimation.getArgs() returning
 * non-null. When it returns null, the raw -1/0/1 comparison codes flow straight into later
 * decisions and angle targets. getName returns a string built once in the static initializer.
 */
package net;

public class BipedSwingAnimation extends Animation {

	/**
	 * Assigned only in the static initializer, from a per-character XOR of a literal that is then
	 * interned; getName returns it as is.
	 */
	private static final String name;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void animate(LivingCreature livingEntity, EntityState model, MovingEntity entity) {
		// Both casts throw ClassCastException if the model is not a Config2 or the entity is not a
		// Vehicle.
		Config2 bipedModel = (Config2) model;
		Vehicle entityVehicle = (Vehicle) entity;
		// A non-null result turns on the sign-code remapping and the extra pose steps below; null
		// leaves each comparison code at its raw -1, 0 or 1.
		String[] trueIdentifier = ShortWalkAnimation.getArgs();

		// Base pose for head, arms, legs, hands and lower arms, applied before any branch; later
		// calls on the same parts act on the result of these.
		MathUtil2.approach(((RotatingPart) bipedModel.head).rotation, 0.0F, 0.3F);
		MathUtil2.lerpTo(((RotatingPart) bipedModel.head).rotation, 0.0F, 0.1F);
		MathUtil2.swingTo(((RotatingPart) bipedModel.head).rotation, 0.0F, 0.3F);

		MathUtil2.swingTo(((RotatingPart) bipedModel.rightArm).rotation, 45.0F, 0.05F);
		MathUtil2.swingTo(((RotatingPart) bipedModel.leftArm).rotation, -45.0F, 0.05F);

		MathUtil2.approach(((RotatingPart) bipedModel.rightArm).rotation, 0.0F, 0.5F);
		MathUtil2.approach(((RotatingPart) bipedModel.leftArm).rotation, 0.0F, 0.5F);

		MathUtil2.swingTo(((RotatingPart) bipedModel.rightLeg).rotation, 10.0F, 0.1F);
		MathUtil2.swingTo(((RotatingPart) bipedModel.leftLeg).rotation, -10.0F, 0.1F);
		MathUtil2.approach(((RotatingPart) bipedModel.rightLeg).rotation, -20.0F, 0.1F);
		MathUtil2.approach(((RotatingPart) bipedModel.leftLeg).rotation, -20.0F, 0.1F);
		MathUtil2.approach(((RotatingPart) bipedModel.rightLeg).rotation, -45.0F, 0.1F);
		MathUtil2.approach(((RotatingPart) bipedModel.leftLeg).rotation, -45.0F, 0.1F);

		MathUtil2.approach(bipedModel.rightHand.rotation, 50.0F, 0.1F);
		MathUtil2.approach(bipedModel.leftHand.rotation, 50.0F, 0.1F);

		MathUtil2.approach(bipedModel.rightLowerArm.rotation, 0.0F, 0.3F);
		MathUtil2.approach(bipedModel.leftLowerArm.rotation, 0.0F, 0.3F);
		// Body yaw first follows the model's swing yaw, then is offset by bodyYaw minus the head
		// angle.
		MathUtil2.setYaw(((RotatingPart) bipedModel.body).rotation, bipedModel.swingYaw);
		MathUtil2.adjust(((RotatingPart) bipedModel.body).rotation, bipedModel.bodyYaw - bipedModel.head.angle);

		float swingProgress = entityVehicle.swingProgress;
		// Three-way compare of swingProgress with 2.0: -1 below, 0 equal, 1 above; for example 1.5
		// gives -1.
		int moving = swingProgress < 2.0F ? -1 : swingProgress == 2.0F ? 0 : 1;
		if (trueIdentifier != null) {
			// A swing progress below 2.0 pulls head, legs, hands, arms and lower arms toward fixed
			// targets at rate 2.0, far above the base-pose rates.
			if (moving < 0) {
				MathUtil2.approach(((RotatingPart) bipedModel.head).rotation, 20.0F, 2.0F);
				MathUtil2.approach(((RotatingPart) bipedModel.rightLeg).rotation, 0.0F, 2.0F);
				MathUtil2.approach(((RotatingPart) bipedModel.leftLeg).rotation, 0.0F, 2.0F);
				MathUtil2.approach(bipedModel.rightHand.rotation, 0.0F, 2.0F);
				MathUtil2.approach(bipedModel.leftHand.rotation, 0.0F, 2.0F);
				MathUtil2.swingTo(((RotatingPart) bipedModel.rightArm).rotation, 2.0F, 2.0F);
				MathUtil2.swingTo(((RotatingPart) bipedModel.leftArm).rotation, -2.0F, 2.0F);
				MathUtil2.approach(bipedModel.rightLowerArm.rotation, -20.0F, 2.0F);
				MathUtil2.approach(bipedModel.leftLowerArm.rotation, -20.0F, 2.0F);
			}
			float motionX = entity.motion.x;
			// The swing code is replaced by the sign of motion.x, so from here moving reflects X
			// motion only.
			moving = motionX > 0.0F ? 1 : motionX == 0.0F ? 0 : -1;
		}
		if (trueIdentifier != null) {
			// Collapses any nonzero sign to 1, so the OR with movingZ below means moving on X or
			// Z.
			moving = moving != 0 ? 1 : 0;
		}

		float motionZ = entity.motion.z;
		int movingZ = motionZ > 0.0F ? 1 : motionZ == 0.0F ? 0 : -1;
		if (trueIdentifier != null) {
			movingZ = movingZ != 0 ? 1 : 0;
		}

		// Example: motion.x = -0.1 and motion.z = 0 give moving 1, movingZ 0, swinging 1. Without
		// the identifier, -1 | 0 is -1, which is still nonzero.
		int swinging = moving | movingZ;
		if (trueIdentifier != null) {
			// With no horizontal motion, only the base pose is kept. Otherwise swinging becomes
			// whether ItemUtil3 reports the creature as swinging.
			if (swinging == 0) {
				return;
			}
			swinging = ItemUtil3.isSwinging(livingEntity) ? 1 : 0;
		}

		if (swinging != 0) {
			float pitch = entity.motion.y;
			// Vertical motion is clamped to [-0.2, 0.2]: the lower bound is applied first, then a
			// fresh compare against 0.2 sets the upper bound.
			int pitchCheck = pitch < -0.2F ? -1 : pitch == -0.2F ? 0 : 1;
			if (trueIdentifier != null) {
				if (pitchCheck < 0) {
					pitch = -0.2F;
				}
				pitchCheck = pitch > 0.2F ? 1 : pitch == 0.2F ? 0 : -1;
			}

			if (trueIdentifier != null) {
				if (pitchCheck > 0) {
					pitch = 0.2F;
				}

				// The head target falls as pitch rises: pitch 0.2 gives 0, pitch 0 gives 20, pitch
				// -0.2 gives 40.
				MathUtil2.approach(((RotatingPart) bipedModel.head).rotation, pitch * -100.0F + 20.0F, 0.3F);
				MathUtil2.swingTo(((RotatingPart) bipedModel.rightLeg).rotation, 5.0F, 0.3F);
				MathUtil2.swingTo(((RotatingPart) bipedModel.leftLeg).rotation, -5.0F, 0.3F);
				MathUtil2.swingTo(((RotatingPart) bipedModel.rightArm).rotation, 10.0F, 0.3F);
				MathUtil2.swingTo(((RotatingPart) bipedModel.leftArm).rotation, -10.0F, 0.3F);
				// pitchCheck is reused to carry flagA, which picks the stride direction below.
				pitchCheck = entityVehicle.flagA ? 1 : 0;
			}

			float headYaw;
			// Runs whatever the identifier is; when it is null, pitchCheck still holds the clamp
			// compare code.
			if (pitchCheck != 0) {
				MathUtil2.approach(((RotatingPart) bipedModel.rightLeg).rotation, -45.0F, 0.4F);
				MathUtil2.approach(((RotatingPart) bipedModel.leftLeg).rotation, 45.0F, 0.4F);
				MathUtil2.approach(((RotatingPart) bipedModel.rightArm).rotation, 50.0F, 0.3F);
				MathUtil2.approach(((RotatingPart) bipedModel.leftArm).rotation, -50.0F, 0.3F);
			}
			// With the identifier null, or with pitchCheck zero, the mirrored stride runs. With
			// the identifier null and pitchCheck nonzero, both stride blocks run in order.
			if (pitchCheck != 0 && trueIdentifier != null) {
				headYaw = 20.0F;
			} else {
				MathUtil2.approach(((RotatingPart) bipedModel.rightLeg).rotation, 45.0F, 0.4F);
				MathUtil2.approach(((RotatingPart) bipedModel.leftLeg).rotation, -45.0F, 0.4F);
				MathUtil2.approach(((RotatingPart) bipedModel.rightArm).rotation, -50.0F, 0.3F);
				MathUtil2.approach(((RotatingPart) bipedModel.leftArm).rotation, 50.0F, 0.3F);
				headYaw = -20.0F;
			}

			MathUtil2.lerpTo(((RotatingPart) bipedModel.head).rotation, headYaw, 0.3F);
			// Body yaw is offset by the chosen head yaw, then by bodyYaw minus 20.
			MathUtil2.setYaw(((RotatingPart) bipedModel.body).rotation, bipedModel.swingYaw - headYaw);
			MathUtil2.adjust(((RotatingPart) bipedModel.body).rotation, bipedModel.bodyYaw - 20.0F);

			float rightLegAngle = bipedModel.rightLeg.angle;
			Vector3fTween leftHandRotation = bipedModel.leftHand.rotation;
			// Hand targets mirror the right leg's sign. A negative leg angle gives left 45 and
			// right 2; otherwise left 2 and right 45. Without the identifier the raw codes are
			// used as angles.
			int leftHandAngle = rightLegAngle < 0.0F ? -1 : rightLegAngle == 0.0F ? 0 : 1;
			if (trueIdentifier != null) {
				leftHandAngle = leftHandAngle < 0 ? 45 : 2;
			}
			MathUtil2.approach(leftHandRotation, leftHandAngle, 0.3F);

			Vector3fTween rightHandRotation = bipedModel.rightHand.rotation;
			int rightHandAngle = rightLegAngle < 0.0F ? -1 : rightLegAngle == 0.0F ? 0 : 1;
			if (trueIdentifier != null) {
				rightHandAngle = rightHandAngle < 0 ? 2 : 45;
			}
			MathUtil2.approach(rightHandRotation, rightHandAngle, 0.3F);

			// With the identifier set, a swing ends here and the walk cycle below is skipped.
			if (trueIdentifier != null) {
				return;
			}
		}

		// Leg targets come from the walk cycle: cosine of limbSwing times 0.6662, times 1.4 and
		// limbSwingAmount, converted from radians to degrees, halved and offset by -5. The left
		// leg is shifted by pi, so the legs move in opposite phase.
		MathUtil2.approach(((RotatingPart) bipedModel.rightLeg).rotation,
				-5.0F + 0.5F * (float) (MathHelper3.cos(
						bipedModel.limbSwing * 0.6662F) * 1.4F * bipedModel.limbSwingAmount / Math.PI * 180.0),
				1.0F);
		MathUtil2.approach(((RotatingPart) bipedModel.leftLeg).rotation,
				-5.0F + 0.5F * (float) (MathHelper3.cos(
						bipedModel.limbSwing * 0.6662F + (float) Math.PI) * 1.4F * bipedModel.limbSwingAmount / Math.PI * 180.0),
				1.0F);
		// Stride phase in half-turns, modulo 2. For example limbSwing*0.6662 equal to 1.5 pi gives
		// 1.5, which selects left 45 and right 0 below.
		float walkCycle = (float) (bipedModel.limbSwing * 0.6662F / Math.PI) % 2.0F;

		Vector3fTween leftHandRotation = bipedModel.leftHand.rotation;
		int leftHandAngle = walkCycle > 1.0F ? 1 : walkCycle == 1.0F ? 0 : -1;
		if (trueIdentifier != null) {
			leftHandAngle = leftHandAngle > 0 ? 45 : 0;
		}
		MathUtil2.approach(leftHandRotation, leftHandAngle, 0.3F);

		Vector3fTween rightHandRotation = bipedModel.rightHand.rotation;
		int rightHandAngle = walkCycle > 1.0F ? 1 : walkCycle == 1.0F ? 0 : -1;
		if (trueIdentifier != null) {
			rightHandAngle = rightHandAngle > 0 ? 0 : 45;
		}
		MathUtil2.approach(rightHandRotation, rightHandAngle, 0.3F);

		// Lower arm targets stay within [-20, 0], since (cos+1)/2 lies in [0, 1] before scaling by
		// -20. The left arm is shifted by a quarter turn and uses rate 1.0, against 0.3 on the
		// right.
		MathUtil2.approach(bipedModel.leftLowerArm.rotation,
				(float) (MathHelper2.cos(bipedModel.limbSwing * 0.6662F + Math.PI / 2.0) + 1.0) / 2.0F * -20.0F, 1.0F);
		MathUtil2.approach(bipedModel.rightLowerArm.rotation,
				(float) (MathHelper2.cos(bipedModel.limbSwing * 0.6662F) + 1.0) / 2.0F * -20.0F, 0.3F);
	}

	static {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		// The first character is decoded before the length check when the string is at most one long
		boolean decryptNext = length <= 1;
		// The loop alternates between a pass that XORs chars[index] with 126 XOR the mask picked
		// by index mod 7 and advances, and a pass that checks the bound, so each character is
		// transformed once.
		while (true) {
			if (decryptNext) {
				int mask;
				switch (index % 7) {
					case 0:
						mask = 41;
						break;
					case 1:
						mask = 84;
						break;
					case 2:
						mask = 60;
						break;
					case 3:
						mask = 104;
						break;
					case 4:
						mask = 2;
						break;
					case 5:
						mask = 67;
						break;
					default:
						mask = 84;
						break;
				}
				chars[index] = (char) (chars[index] ^ (126 ^ mask));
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
