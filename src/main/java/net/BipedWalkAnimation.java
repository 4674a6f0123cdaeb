/*
 * Poses a biped for one walking frame: animate casts the state to Config2 and writes arm, leg,
 * lower-limb, body and head rotations through MathUtil2 set and blend calls driven by limbSwing
 * and limbSwingAmount. The stride phase is limbSwing * 0.6662 radians, with left and right limbs
 * half a cycle (π) apart. Lower-limb targets depend on ShortWalkAnimation's shared static args, so
 * ShortWalkAnimation.setArgs changes this pose too.
 */
package net;

public class BipedWalkAnimation extends Animation {
	private static final String name;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void animate(LivingCreature livingCreature, EntityState state, MovingEntity movingEntity) {
		// The cast assumes the caller passes a Config2; any other EntityState type throws
		// ClassCastException.
		Config2 config = (Config2) state;
		// swing the arms with the stride
		MathUtil2.setX(config.rightArm.rotation, 1.1F * (float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F + 3.1415927f) * 2.0f * config.limbSwingAmount * 0.5f / Math.PI * 180.0));
		// Both arm lines turn cos(phase) * limbSwingAmount from radians to degrees and scale by
		// 1.1, so amount 1 at cos = 1 gives about 57.3 * 1.1 ≈ 63 degrees; the right arm's added π
		// keeps it opposite this one.
		MathUtil2.setX(config.leftArm.rotation, 1.1F * (float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F) * 2.0f * config.limbSwingAmount * 0.5f / Math.PI * 180.0));
		MathUtil2.blendZ(config.rightArm.rotation, 5.0F, 0.3f); // 30% animation
		MathUtil2.blendZ(config.leftArm.rotation, -5.0F, 0.3f);

		// Legs take 0.9 of a 1.4-scaled swing minus a 5 degree bias: amount 1 at cos = 1 gives
		// 72.2 - 5 = 67.2 degrees.
		MathUtil2.blendX(config.rightLeg.rotation, -5 + 0.9f * (float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F) * 1.4F * config.limbSwingAmount / Math.PI * 180.0), 1.f);// 100% animation
		MathUtil2.blendX(config.leftLeg.rotation, -5 + 0.9f * (float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F + 3.1415927f) * 1.4F * config.limbSwingAmount / Math.PI * 180.0), 1.f);// 100% animation
		MathUtil2.setZ(config.rightLeg.rotation, 0.f);
		MathUtil2.setZ(config.leftLeg.rotation, 0.f);
		// Calling getArgs loads ShortWalkAnimation, whose static initializer installs a
		// one-element array when args is null, so the null branches below need a later
		// setArgs(null).
		String[] args = ShortWalkAnimation.getArgs();
		MathUtil2.blendZ(config.rightLeg.rotation, 2.f, 0.2F); // 20% animation
		MathUtil2.blendZ(config.leftLeg.rotation, -2.f, 0.2F); // 20% animation
		// past the midpoint of the stride cycle
		float cycle = (float) (config.limbSwing * 0.6662F / Math.PI) % 2.0F;
		// cycle is the phase in half-turns modulo 2: limbSwing 6 gives 3.997 / π ≈ 1.27, so
		// running is true and the right lower leg targets 45. A negative limbSwing leaves a
		// negative remainder, so running stays false.
		boolean running = cycle > 1.0F;
		// comparison result, used as the angle when no args are set
		int cycleSign = running ? 1 : cycle == 1.0F ? 0 : -1;
		// With args set, each lower leg and lower arm swaps its target every half cycle.
		MathUtil2.blendX(config.rightLowerLeg.rotation, args != null ? (running ? 45 : 0) : cycleSign, 0.3f);
		MathUtil2.blendX(config.leftLowerLeg.rotation, args != null ? (running ? 0 : 45) : cycleSign, 0.3f);
		MathUtil2.blendX(config.rightLowerArm.rotation, args != null ? (running ? -10 : -45) : cycleSign, 0.3f);
		MathUtil2.blendX(config.leftLowerArm.rotation, args != null ? (running ? -45 : -10) : cycleSign, 0.3f);
		/*
		 * sway and bob the body, and offset the head against it
		 */
		float leftArmSwing = (float) MathHelper.sin(config.limbSwing * 0.6662F) * -40.0F;
		// leftArmSwing spans -40 to 40 once per stride and drives body yaw, while rightArmSwing
		// spans 0 to 20 twice per stride and sets body pitch.
		float rightArmSwing = (float) (MathHelper.sin(config.limbSwing * 0.6662F * 2.0F) * 0.5 + 0.5) * 20.0F;
		MathUtil2.blendY(config.body.rotation, leftArmSwing , 0.5F); // 50% animation
		MathUtil2.setX(config.body.rotation, rightArmSwing); // 100% animation
		// Subtracting the body values from the head yaw and pitch offsets the body motion on the
		// head.
		MathUtil2.blendY(config.head.rotation, config.netHeadYaw - leftArmSwing, 0.5F); // 50% animation
		MathUtil2.setX(config.head.rotation, config.headPitch - rightArmSwing); // 100% animation
		/*
		 * tilt the torso with the head yaw, clamped
		 */
		float torso;
		torso = GlTransform.max(GlTransform.min(config.netHeadYaw * 0.3f, 20), -20.f);
		MathUtil2.blendZ(config.body.rotation, (-torso), 0.3f);
		// bodyOffset Y gets 0.15 of rightArmSwing, at most 3, with weight 0.9.
		MathUtil2.blendY(config.bodyOffset, rightArmSwing * 0.15f, 0.9f);
	}

	static {
		// decodes the name
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
			case 0:
				key = 96;
				break;
			case 1:
				key = 29;
				break;
			case 2:
				key = 44;
				break;
			case 3:
				key = 110;
				break;
			case 4:
				key = 13;
				break;
			case 5:
				key = 84;
				break;
			default:
				key = 18;
				break;
			}
			chars[index] = (char) (chars[index] ^ (32 ^ key));
			index++;
		} while (index < chars.length);
		// intern returns the pooled instance of the built text, which getName hands out unchanged.
		name = new String(chars).intern();
	}
}
