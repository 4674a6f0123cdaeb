/*
 * Poses a biped for a smaller walking frame with the same phase and Config2 fields as
 * BipedWalkAnimation but lower gains: arms 0.5, legs 0.5, body yaw ±20, body pitch -2 to 8 and
 * torso tilt from 0.1 of head yaw within ±10. The static args array is shared state: the static
 * initializer fills it when null, setArgs replaces it, and this class's animate and
 * BipedWalkAnimation read it to pick lower-leg targets. animate also logs through Logger2 whenever
 * args is null.
 */
package net;

public class ShortWalkAnimation extends Animation {
	private static final String name;

	/**
	 * Only whether it is null is checked, here and in BipedWalkAnimation; its contents are not
	 * read.
	 */
	private static String [] args;

	static {
		// Installing a one-element array at load means the null branches in both animate methods
		// are taken only after setArgs(null).
		if (getArgs() == null)
		{
			setArgs(new String[1]);
		}
		// decodes the name
		char[] chars = "".toCharArray();
		int index = 0;
		do {
			int key;
			switch (index % 7) {
			case 0:
				key = 83;
				break;
			case 1:
				key = 117;
				break;
			case 2:
				key = 78;
				break;
			case 3:
				key = 57;
				break;
			case 4:
				key = 27;
				break;
			case 5:
				key = 96;
				break;
			default:
				key = 92;
				break;
			}
			chars[index] = (char) (chars[index] ^ (77 ^ key));
			index++;
		} while (index < chars.length);
		name = new String(chars).intern();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void animate(LivingCreature entity, EntityState state, MovingEntity entity2) {
		Config2 config = (Config2) state;
		// swing the arms with the stride

		MathUtil2.setX(config.rightArm.rotation, 0.5f * (float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F + 3.1415927f) * 2.0f * config.limbSwingAmount * 0.5f / Math.PI * 180.0));
		// Half-gain arm swing: amount 1 at cos = 1 gives about 57.3 * 0.5 ≈ 28.6 degrees, against
		// about 63 in BipedWalkAnimation.
		MathUtil2.setX(config.leftArm.rotation, 0.5f * (float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F) * 2.0f * config.limbSwingAmount * 0.5f / Math.PI * 180.0));
		MathUtil2.blendZ(config.rightArm.rotation, 5.0F, 0.3f);
		MathUtil2.blendZ(config.leftArm.rotation, -5.0F, 0.3f);
		// Legs take 0.5 of the 1.4-scaled swing minus 5: amount 1 at cos = 1 gives 40.1 - 5 = 35.1
		// degrees.
		MathUtil2.blendX(config.rightLeg.rotation, -5 + 0.5f *
				(float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F) * 1.4F * config.limbSwingAmount / Math.PI * 180.0), 1.f);// 100% animation
		MathUtil2.blendX(config.leftLeg.rotation, -5 + 0.5f *
				(float) (PlayerRendererInterface.cos(config.limbSwing * 0.6662F + 3.1415927f) * 1.4F * config.limbSwingAmount / Math.PI * 180.0), 1.f);// 100% animation
		MathUtil2.setZ(config.rightLeg.rotation, 0.f);
		MathUtil2.setZ(config.leftLeg.rotation, 0.f);
		MathUtil2.blendZ(config.rightLeg.rotation, 2.f, 0.2F); // 20% animation
		MathUtil2.blendZ(config.leftLeg.rotation, -2.f, 0.2F); // 20% animation
		// past the midpoint of the stride cycle
		float cycle = (float) (config.limbSwing * 0.6662F / Math.PI) % 2.0F;
		boolean running = cycle > 1.0F;
		// comparison result, used as the angle when no args are set
		int cycleSign = running ? 1 : cycle == 1.0F ? 0 : -1;
		// Unlike BipedWalkAnimation, only the lower legs switch on running here; the lower arms
		// follow the sine below.
		MathUtil2.blendX(config.rightLowerLeg.rotation, args != null ? (running ? 45 : 0) : cycleSign, 0.3f);
		MathUtil2.blendX(config.leftLowerLeg.rotation, args != null ? (running ? 0 : 45) : cycleSign, 0.3f);
		/*
		 * swing the lower arms in alternating phase.
		 */
		MathUtil2.blendX(config.rightLowerArm.rotation, (float) (MathHelper.sin(config.limbSwing * 0.6662F + Math.PI / 2) + 1.0) / 2.0F * -20.0F, 1.0f);
		// Both lower arms map sin into 0 to -20 degrees a quarter cycle apart: at phase 0 the
		// right targets -20 and the left -10; the right blends at weight 1.0, the left at 0.3.
		MathUtil2.blendX(config.leftLowerArm.rotation, (float) (MathHelper.sin(config.limbSwing * 0.6662F) + 1.0) / 2.0F * -20.0F, 0.3f);
		/*
		 * sway and bob the body, and offset the head against it
		 */
		float leftArmSwing = (float) MathHelper.sin(config.limbSwing * 0.6662F) * -20.0F;
		// rightArmSwing spans -2 to 8, so body pitch can go negative at the low point of the bob;
		// leftArmSwing spans -20 to 20.
		float rightArmSwing = (float) (MathHelper.sin(config.limbSwing * 0.6662F * 2.0F) * 0.5 + 0.5) * 10.0F - 2.0F;
		MathUtil2.blendY(config.body.rotation, leftArmSwing, 0.5F); // 50% animation
		MathUtil2.setX(config.body.rotation, rightArmSwing); // 100% animation
		MathUtil2.blendY(config.head.rotation, config.netHeadYaw - leftArmSwing, 0.5F); // 50% animation
		MathUtil2.setX(config.head.rotation, config.headPitch - rightArmSwing); // 100% animation
		/*
		 * tilt the torso with the head yaw, clamped
		 */
		float torso;
		// The head yaw is scaled by 0.1 with bounds of ±10 instead of 0.3 and ±20, and no
		// bodyOffset is set in this class.
		torso = GlTransform.max(GlTransform.min(config.netHeadYaw * 0.1f, 10), -10.f);
		MathUtil2.blendZ(config.body.rotation, (-torso), 0.3f);
		// Reached only after setArgs(null) has replaced the array installed at load.
		if ((args == null))
		{
			Logger2.log("");
		}
	}

	/**
	 * Replaces the array read by both walk animations; passing null switches their lower-limb
	 * angles to the cycleSign fallback.
	 */
	public static void setArgs(String[] args) {
		ShortWalkAnimation.args = args;
	}

	public static String[] getArgs() {
		return args;
	}
}
