/*
 * Idle pose: each applyAnimation call eases the Config2 model's body, arms, legs, lower legs and
 * feet toward fixed rest angles, applies the config's own torso target and speed, and adds a
 * breathing bob and a leg sway, both driven by the Vehicle's lastUpdateTime.
 */
package net;

import org.lwjgl.util.vector.Vector3f;

public class IdleAnimation extends Animation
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
					salt = 104;
					break;
				case 1:
					salt = 2;
					break;
				case 2:
					salt = 106;
					break;
				case 3:
					salt = 122;
					break;
				case 4:
					salt = 41;
					break;
				case 5:
					salt = 119;
					break;
				default:
					salt = 62;
					break;
			}
			chars[index] = (char)(chars[index] ^ (104 ^ salt));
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
    public void applyAnimation(LivingCreature creature, EntityState state, MovingEntity mover)
    {
		// The state must be a Config2 and the mover must be a Vehicle; any other type throws
		// ClassCastException here.
		Config2 config = (Config2)state;
		Vehicle ent = (Vehicle)mover;

		UMath.tweenPosition(((PartGroup)config.body).transform, new Vector3f(0f,0f,0f), 0.5F);

		UMath.tweenRoll(((PartGroup)config.rightArm).transform, 2.0F, 0.20F);
		UMath.tweenRoll(((PartGroup)config.leftArm).transform, -2.0F, 0.20F);

		UMath.tweenPitch(((PartGroup)config.rightArm).transform, 0.0F, 0.10F);
		UMath.tweenPitch(((PartGroup)config.leftArm).transform, 0.0F, 0.10F);

		// The arms get mirrored yaw offsets, +5 on the right and -5 on the left, as they do with
		// the rolls above.
		UMath.offsetYaw(((PartGroup)config.rightArm).transform, 5.0F);
		UMath.offsetYaw(((PartGroup)config.leftArm).transform, -5.0F);

		UMath.tweenPitch(((PartGroup)config.rightLeg).transform, 0.0F, 0.10F);
		UMath.tweenPitch(((PartGroup)config.leftLeg).transform, 0.0F, 0.10F);

		UMath.tweenPitch(config.rightFoot.transform, 4.0F, 0.10F);
		UMath.tweenPitch(config.leftFoot.transform, 4.0F, 0.10F);

		UMath.tweenPitch(config.rightLowerLeg.transform, -4.0F, 0.10F);
		UMath.tweenPitch(config.leftLowerLeg.transform, -4.0F, 0.10F);

		UMath.setTarget(((PartGroup)config.torso).transform, config.torsoTarget);
		UMath.setSpeed(((PartGroup)config.torso).transform, config.torsoSpeed);

		// (cos(t/10) - 1)/2 lies in [-1, 0], so multiplying by -3 gives a lift from 0 to 3: at t =
		// 0 it is 0, and near t = 31.4, where cos is -1, it is 3; the division by 1.0 changes
		// nothing.
		UMath.offsetHeight(((PartGroup)config.body).transform, (float)((double)( MathBridge.cos(ent.lastUpdateTime/10F) / 1.0D - 1.0D) / 2D) * -3F);


		// Adding pi/2 puts the sway a quarter cycle out of step with the bob; with v = (cos - 1)/2
		// in [-1, 0], the left leg gets 5v in [-5, 0] and the right gets -5v in [0, 5], so the two
		// legs roll in mirror image.
		UMath.offsetRoll(((PartGroup)config.leftLeg).transform, -((float)((double)( MathBridge.cos(ent.lastUpdateTime/10F + 1.5707963267948966D) / 1.0D - 1.0D) / 2D) * -5F));
		UMath.offsetRoll(((PartGroup)config.rightLeg).transform,		-((float)((double)( MathBridge.cos(ent.lastUpdateTime/10F + 1.5707963267948966D) / 1.0D - 1.0D) / 2D) *  5F));

	}

	private static final String name;

}
