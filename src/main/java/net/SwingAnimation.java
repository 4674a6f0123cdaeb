package net;

/**
 * Crouched swing pose: each call derives oscillators from the Vehicle's lastUpdateTime and eases
 * the Config2 model toward a forward lean, with bent and bouncing legs, swinging arms and a raised
 * cape. One branch first applies a slower, upright walking cycle; when args is non-null that
 * branch returns early, and otherwise the crouch is tweened on top of it in the same call.
 */
public class SwingAnimation extends Animation
{
	static
	{
		//	decodes the animation name
		char[] chars = "".toCharArray();
		int index = 0;
		do
		{
			int salt;
			switch (index % 7)
			{
				case 0:
					salt = 89;
					break;
				case 1:
					salt = 47;
					break;
				case 2:
					salt = 56;
					break;
				case 3:
					salt = 107;
					break;
				case 4:
					salt = 2;
					break;
				case 5:
					salt = 100;
					break;
				default:
					salt = 108;
					break;
			}
			chars[index] = (char)(chars[index] ^ (64 ^ salt));
			index++;
		}
		while (index < chars.length);
		name = new String(chars).intern();
	}

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void applyAnimation(LivingCreature par1EntityLiving, EntityState par2EntityLiving, MovingEntity character)
    {

		String[] args = ShortWalkAnimation.getArgs();
		Config2 config = (Config2)par2EntityLiving;
		Vehicle ent = (Vehicle)character;

		// um moves between 0 and 1 as (sin + 1)/2, and sh between -1 and 1; at t = 20, 0.1625 * 20
		// = 3.25 rad, so um is about 0.446.
		float um = (MathHelper3.sin(ent.lastUpdateTime * 0.1625f) + 1f)/2f;
		float umCos = (-MathHelper3.cos(ent.lastUpdateTime * 0.1625f) + 1f)/2f;
		float sh = MathHelper3.sin(ent.lastUpdateTime * 0.4625f);
		// phase is the fraction of um's cycle already gone, in [0, 1); at t = 20, 3.25 / 6.283
		// gives about 0.517.
		float phase = (float)(ent.lastUpdateTime * 0.1625f % 6.283185307179586D) / 6.2831855f;



		// um * 2 - 1 turns um back into the sine, in [-1, 1], before GlTransform.clamp is applied
		// with 0.
		float flag = GlTransform.clamp(um * 2.0F - 1.0F, 0.0F);

		// With args non-null this branch runs only when both x and z motion are zero, and it then
		// returns; with args null it runs only when both are non-zero, and it falls through to the
		// crouch.
		if((ent.motion.x == 0.0F) == (args != null) && (ent.motion.z == 0.0F) == (args != null))
		{
			// um and sh are overwritten here with the slower rates, so a crouch that follows this
			// branch uses them, while flag and phase keep the faster values.
			um = (MathHelper3.sin(ent.lastUpdateTime * 0.0825f) + 1f)/2f;
			float um2 = (-MathHelper3.cos(ent.lastUpdateTime * 0.0825f) + 1f)/2f;
			sh = MathHelper3.sin(ent.lastUpdateTime * 0.2625f);

			UMath.tweenPitch(((PartGroup)config.torso).pivot, 0.0F, 0.3f);

			// um2 lies in [0, 1], so both legs pitch together between -15 and 15, while the rolls
			// below push them apart by up to 30.
			UMath.tweenPitch(((PartGroup)config.leftLeg).transform, um2 * 30.0F - 15.0F, 0.3f);
			UMath.tweenPitch(((PartGroup)config.rightLeg).transform, um2 * 30.0F - 15.0F, 0.3f);

			UMath.offsetRoll(((PartGroup)config.leftLeg).transform, -um * 30.0F);
			UMath.offsetRoll(((PartGroup)config.rightLeg).transform, um * 30.0F);


			UMath.tweenPitch(config.leftLowerLeg.transform, um2 * -40.0F, 0.3f);
			UMath.tweenPitch(config.rightLowerLeg.transform, um2 * -40.0F, 0.3f);

			UMath.tweenPitch(((PartGroup)config.leftArm).transform, sh * 40.0F, 0.3f);
			UMath.tweenPitch(((PartGroup)config.rightArm).transform, -sh * 40.0F, 0.3f);


			UMath.tweenPitch(config.leftFoot.transform, 5.0F, 0.4f);
			UMath.tweenPitch(config.rightFoot.transform, 5.0F, 0.4f);

			UMath.offsetHeight(((PartGroup)config.body).transform, um * 10.0F);

			UMath.blendTarget(((PartGroup)config.torso).transform, config.torsoTarget);
			UMath.blendSpeed(((PartGroup)config.torso).transform, config.torsoSpeed);

			if (args != null)
			{
				return;
			}
		}

		// -70 + 20 * um keeps the lean between -70 and -50.
		UMath.tweenPitch(((PartGroup)config.torso).pivot, -70.0F - um * -20.0F, 0.3f);	//	lean forward

		UMath.tweenPitch(config.spineTween, 70.0F, 0.3f);			//	hull down
		UMath.tweenRoll(config.neckTween, 10.0F, 0.3f);

		UMath.tweenYaw(((PartGroup)config.leftLeg).pivot, 90F, 0.3f);
		UMath.tweenYaw(((PartGroup)config.rightLeg).pivot, -90F, 0.3f);
		// The thighs swing between -45 and -165; at um = 0.5 they sit at -105.
		UMath.tweenPitch(((PartGroup)config.leftLeg).transform, um * -120.0F - 45.0F, 0.3f);
		UMath.tweenPitch(((PartGroup)config.rightLeg).transform, um * -120.0F - 45.0F, 0.3f);
		UMath.offsetRoll(((PartGroup)config.leftLeg).pivot, um * -20F);	//	point knees away
		UMath.offsetRoll(((PartGroup)config.rightLeg).pivot, -(um * -20F));

		// Between 0.55 and 0.9 of the cycle, with args non-null, the lower leg holds at -60;
		// otherwise it follows flag scaled by -60.
		UMath.tweenPitch(config.leftLowerLeg.transform,	//	left
			(args == null || phase < 0.55f || phase > 0.9D) ? flag * -60F : -60F, 0.3f);

		UMath.tweenPitch(config.rightLowerLeg.transform,	//	right
			(args == null || phase < 0.55f || phase > 0.9D) ? flag * -60F : -60F, 0.3f);


		UMath.tweenPitch(((PartGroup)config.leftArm).transform, sh * 40.0F, 0.3f);
		UMath.tweenPitch(((PartGroup)config.rightArm).transform, -sh * 40.0F, 0.3f);

		UMath.tweenPitch(config.leftFoot.transform, 5.0F, 0.4f);
		UMath.tweenPitch(config.rightFoot.transform, 5.0F, 0.4f);

		// The body sinks by up to 20 as um rises, and at the same moment the cape below lifts to
		// as much as 120.
		UMath.offsetHeight(((PartGroup)config.body).transform, um * -20.0F);

		UMath.blendTarget(((PartGroup)config.torso).transform, config.torsoTarget);
		UMath.blendSpeed(((PartGroup)config.torso).transform, config.torsoSpeed);

		UMath.tweenPitch(config.capeTween, um * 120.0F, 0.3f);

	}

	private static final String name;

}
