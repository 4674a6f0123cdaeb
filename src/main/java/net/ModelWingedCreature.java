/*
 * Builds and poses a multi-part creature model for a horse. The constructor lays out every part
 * once. setLivingAnimations rewrites the parts' offsets and angles each frame from the horse's
 * stand, rear, graze, tail-wag and walk state, and render then draws them. render reads only the
 * pose left in the parts, so it draws whatever the last setLivingAnimations call wrote. Saddle
 * state gates extra head, tail and wing-finger parts in both methods, riding state picks the
 * whiskers and a fixed finger pose, and the variant chooses horns or ears.
 */
package net;

/**
 * Holds each part as a final field, so the constructor, render and setLivingAnimations all work on
 * the same instances, and no part is created after construction.
 */
public class ModelWingedCreature extends EntityState {
	private final ModelPart2 head;
	private final ModelPart2 upperJaw;
	private final ModelPart2 lowerJaw;
	private final ModelPart2 rightEar;
	private final ModelPart2 leftEar;
	private final ModelPart2 leftHorn;
	private final ModelPart2 rightHorn;
	private final ModelPart2 neck;
	private final ModelPart2 cape;
	private final ModelPart2 dorsalSpine;
	private final ModelPart2 body;
	private final ModelPart2 tailUpper;
	private final ModelPart2 tailMiddle;
	private final ModelPart2 tailLower;
	private final ModelPart2 leftArmUpper;
	private final ModelPart2 leftForearm;
	private final ModelPart2 leftHand;
	private final ModelPart2 rightArmUpper;
	private final ModelPart2 rightForearm;
	private final ModelPart2 rightHand;
	private final ModelPart2 leftLegUpper;
	private final ModelPart2 leftLegLower;
	private final ModelPart2 leftFoot;
	private final ModelPart2 rightLegUpper;
	private final ModelPart2 rightLegLower;
	private final ModelPart2 rightFoot;
	/**
	 * The wings are drawn only when the horse is tame and has armor, and setLivingAnimations keeps
	 * leftWing's offsets equal to rightWing's.
	 */
	private final ModelPart2 leftWing;
	private final ModelPart2 rightWing;
	/**
	 * Without a saddle, tailBase through leftWhisker are neither posed nor drawn.
	 */
	private final ModelPart2 tailBase;
	private final ModelPart2 tailTip;
	private final ModelPart2 tailFin;
	private final ModelPart2 rightWingFinger;
	private final ModelPart2 rightWingClaw;
	private final ModelPart2 leftWingFinger;
	private final ModelPart2 leftWingClaw;
	private final ModelPart2 rightBrow;
	private final ModelPart2 leftBrow;
	private final ModelPart2 rightWhisker;
	private final ModelPart2 leftWhisker;

	public ModelWingedCreature() {
		// Every pair of ints passed to ModelPart2 below lies inside this 128 by 128 range.
		textureWidth = 128;
		textureHeight = 128;

		// Only body.rotateAngleX is animated later, leaning back by up to 45 degrees when
		// standing.
		body = new ModelPart2(this, 0, 34);
		ModelRenderer.a(body, -5.0F, -8.0F, -19.0F, 10, 10, 24);
		ModelRenderer.a(body, 0.0F, 11.0F, 9.0F);

		tailUpper = new ModelPart2(this, 44, 0);
		ModelRenderer.a(tailUpper, -1.0F, -1.0F, 0.0F, 2, 2, 3);
		ModelRenderer.a(tailUpper, 0.0F, 3.0F, 14.0F);
		// 1.134464 rad is 65 degrees. setLivingAnimations overwrites the tail angles every frame,
		// so these values hold only until its first call.
		setRotateAngle(tailUpper, -1.134464F, 0.0F, 0.0F);

		tailMiddle = new ModelPart2(this, 38, 7);
		ModelRenderer.a(tailMiddle, -1.5F, -2.0F, 3.0F, 3, 4, 7);
		ModelRenderer.a(tailMiddle, 0.0F, 3.0F, 14.0F);
		setRotateAngle(tailMiddle, -1.134464F, 0.0F, 0.0F);

		tailLower = new ModelPart2(this, 24, 3);
		ModelRenderer.a(tailLower, -1.5F, -4.5F, 9.0F, 3, 4, 7);
		ModelRenderer.a(tailLower, 0.0F, 3.0F, 14.0F);
		// tailLower starts steeper than the other two segments, and setLivingAnimations keeps it
		// 0.2618 rad (15 degrees) below them.
		setRotateAngle(tailLower, -1.40215F, 0.0F, 0.0F);

		leftArmUpper = new ModelPart2(this, 78, 29);
		ModelRenderer.a(leftArmUpper, -2.5F, -2.0F, -2.5F, 4, 9, 5);
		// Left limbs use x = 4 and right limbs x = -4 with the same y and z, so the two sides
		// mirror each other.
		ModelRenderer.a(leftArmUpper, 4.0F, 9.0F, 11.0F);

		leftForearm = new ModelPart2(this, 78, 43);
		ModelRenderer.a(leftForearm, -2.0F, 0.0F, -1.5F, 3, 5, 3);
		// The forearm's y of 16 is 7 below the upper arm's 9, the same 7-unit length
		// setLivingAnimations uses when it swings the forearm around the upper arm.
		ModelRenderer.a(leftForearm, 4.0F, 16.0F, 11.0F);

		leftHand = new ModelPart2(this, 78, 51);
		ModelRenderer.a(leftHand, -2.5F, 5.1F, -2.0F, 4, 3, 4);
		ModelRenderer.a(leftHand, 4.0F, 16.0F, 11.0F);

		rightArmUpper = new ModelPart2(this, 96, 29);
		ModelRenderer.a(rightArmUpper, -1.5F, -2.0F, -2.5F, 4, 9, 5);
		ModelRenderer.a(rightArmUpper, -4.0F, 9.0F, 11.0F);

		rightForearm = new ModelPart2(this, 96, 43);
		ModelRenderer.a(rightForearm, -1.0F, 0.0F, -1.5F, 3, 5, 3);
		ModelRenderer.a(rightForearm, -4.0F, 16.0F, 11.0F);

		rightHand = new ModelPart2(this, 96, 51);
		ModelRenderer.a(rightHand, -1.5F, 5.1F, -2.0F, 4, 3, 4);
		ModelRenderer.a(rightHand, -4.0F, 16.0F, 11.0F);

		leftLegUpper = new ModelPart2(this, 44, 29);
		ModelRenderer.a(leftLegUpper, -1.9F, -1.0F, -2.1F, 3, 8, 4);
		ModelRenderer.a(leftLegUpper, 4.0F, 9.0F, -8.0F);

		leftLegLower = new ModelPart2(this, 44, 41);
		ModelRenderer.a(leftLegLower, -1.9F, 0.0F, -1.6F, 3, 5, 3);
		ModelRenderer.a(leftLegLower, 4.0F, 16.0F, -8.0F);

		leftFoot = new ModelPart2(this, 44, 51);
		ModelRenderer.a(leftFoot, -2.4F, 5.1F, -2.1F, 4, 3, 4);
		ModelRenderer.a(leftFoot, 4.0F, 16.0F, -8.0F);

		rightLegUpper = new ModelPart2(this, 60, 29);
		ModelRenderer.a(rightLegUpper, -1.1F, -1.0F, -2.1F, 3, 8, 4);
		ModelRenderer.a(rightLegUpper, -4.0F, 9.0F, -8.0F);

		rightLegLower = new ModelPart2(this, 60, 41);
		ModelRenderer.a(rightLegLower, -1.1F, 0.0F, -1.6F, 3, 5, 3);
		ModelRenderer.a(rightLegLower, -4.0F, 16.0F, -8.0F);

		rightFoot = new ModelPart2(this, 60, 51);
		ModelRenderer.a(rightFoot, -1.6F, 5.1F, -2.1F, 4, 3, 4);
		ModelRenderer.a(rightFoot, -4.0F, 16.0F, -8.0F);

		head = new ModelPart2(this, 0, 0);
		ModelRenderer.a(head, -2.5F, -10.0F, -1.5F, 5, 5, 7);
		ModelRenderer.a(head, 0.0F, 4.0F, -10.0F);
		// 0.5235988 rad is 30 degrees, the same resting tilt setLivingAnimations gives the head
		// before blending in the stand and rear poses. The values (0, 4, -10) match the rest
		// offsets it restores into head.offsetY and offsetZ.
		setRotateAngle(head, 0.5235988F, 0.0F, 0.0F);

		upperJaw = new ModelPart2(this, 24, 18);
		ModelRenderer.a(upperJaw, -2.0F, -10.0F, -7.0F, 4, 3, 6);
		// upperJaw's y of 3.95 differs slightly from the 4.0 shared by the head and lowerJaw.
		ModelRenderer.a(upperJaw, 0.0F, 3.95F, -10.0F);
		setRotateAngle(upperJaw, 0.5235988F, 0.0F, 0.0F);

		lowerJaw = new ModelPart2(this, 24, 27);
		ModelRenderer.a(lowerJaw, -2.0F, -7.0F, -6.5F, 4, 2, 5);
		ModelRenderer.a(lowerJaw, 0.0F, 4.0F, -10.0F);
		setRotateAngle(lowerJaw, 0.5235988F, 0.0F, 0.0F);

		// render never draws either jaw on its own.
		ModelRenderer.a(head, upperJaw);
		ModelRenderer.a(head, lowerJaw);

		rightEar = new ModelPart2(this, 0, 0);
		ModelRenderer.a(rightEar, 0.45F, -12.0F, 4.0F, 2, 3, 1);
		ModelRenderer.a(rightEar, 0.0F, 4.0F, -10.0F);
		setRotateAngle(rightEar, 0.5235988F, 0.0F, 0.0F);

		leftEar = new ModelPart2(this, 0, 0);
		ModelRenderer.a(leftEar, -2.45F, -12.0F, 4.0F, 2, 3, 1);
		ModelRenderer.a(leftEar, 0.0F, 4.0F, -10.0F);
		setRotateAngle(leftEar, 0.5235988F, 0.0F, 0.0F);

		leftHorn = new ModelPart2(this, 0, 12);
		ModelRenderer.a(leftHorn, -2.0F, -16.0F, 4.0F, 2, 7, 1);
		ModelRenderer.a(leftHorn, 0.0F, 4.0F, -10.0F);
		// The horns share the head tilt and lean 15 degrees on z in opposite directions.
		// setLivingAnimations rewrites only their x and y angles, so this z lean stays.
		setRotateAngle(leftHorn, 0.5235988F, 0.0F, 0.2617994F);

		rightHorn = new ModelPart2(this, 0, 12);
		ModelRenderer.a(rightHorn, 0.0F, -16.0F, 4.0F, 2, 7, 1);
		ModelRenderer.a(rightHorn, 0.0F, 4.0F, -10.0F);
		setRotateAngle(rightHorn, 0.5235988F, 0.0F, -0.2617994F);

		neck = new ModelPart2(this, 0, 12);
		ModelRenderer.a(neck, -2.05F, -9.8F, -2.0F, 4, 14, 8);
		ModelRenderer.a(neck, 0.0F, 4.0F, -10.0F);
		setRotateAngle(neck, 0.5235988F, 0.0F, 0.0F);

		leftWing = new ModelPart2(this, 0, 34);
		ModelRenderer.a(leftWing, -3.0F, 0.0F, 0.0F, 8, 8, 3);
		ModelRenderer.a(leftWing, -7.5F, 3.0F, 10.0F);
		// 1.5707964 rad is 90 degrees on y. setLivingAnimations changes only the wings' x angles,
		// so this turn is kept.
		setRotateAngle(leftWing, 0.0F, 1.5707964F, 0.0F);

		rightWing = new ModelPart2(this, 0, 47);
		ModelRenderer.a(rightWing, -3.0F, 0.0F, 0.0F, 8, 8, 3);
		ModelRenderer.a(rightWing, 4.5F, 3.0F, 10.0F);
		setRotateAngle(rightWing, 0.0F, 1.5707964F, 0.0F);

		tailBase = new ModelPart2(this, 80, 0);
		ModelRenderer.a(tailBase, -5.0F, 0.0F, -3.0F, 10, 1, 8);
		// tailBase, tailTip and tailFin start at (0, 2, 2). Those are the seated values the
		// hasSaddle branch of setLivingAnimations returns to as standAmount falls to 0.
		ModelRenderer.a(tailBase, 0.0F, 2.0F, 2.0F);

		tailTip = new ModelPart2(this, 106, 9);
		ModelRenderer.a(tailTip, -1.5F, -1.0F, -3.0F, 3, 1, 2);
		ModelRenderer.a(tailTip, 0.0F, 2.0F, 2.0F);

		tailFin = new ModelPart2(this, 80, 9);
		ModelRenderer.a(tailFin, -4.0F, -1.0F, 3.0F, 8, 1, 2);
		ModelRenderer.a(tailFin, 0.0F, 2.0F, 2.0F);

		rightWingClaw = new ModelPart2(this, 74, 0);
		ModelRenderer.a(rightWingClaw, -0.5F, 6.0F, -1.0F, 1, 2, 2);
		// Each side's finger and claw share one pivot, at x = 5 or -5, so they swing together when
		// given the same angles.
		ModelRenderer.a(rightWingClaw, 5.0F, 3.0F, 2.0F);

		rightWingFinger = new ModelPart2(this, 70, 0);
		ModelRenderer.a(rightWingFinger, -0.5F, 0.0F, -0.5F, 1, 6, 1);
		ModelRenderer.a(rightWingFinger, 5.0F, 3.0F, 2.0F);

		leftWingClaw = new ModelPart2(this, 74, 4);
		ModelRenderer.a(leftWingClaw, -0.5F, 6.0F, -1.0F, 1, 2, 2);
		ModelRenderer.a(leftWingClaw, -5.0F, 3.0F, 2.0F);

		leftWingFinger = new ModelPart2(this, 80, 0);
		ModelRenderer.a(leftWingFinger, -0.5F, 0.0F, -0.5F, 1, 6, 1);
		ModelRenderer.a(leftWingFinger, -5.0F, 3.0F, 2.0F);

		rightBrow = new ModelPart2(this, 74, 13);
		ModelRenderer.a(rightBrow, 1.5F, -8.0F, -4.0F, 1, 2, 2);
		ModelRenderer.a(rightBrow, 0.0F, 4.0F, -10.0F);
		setRotateAngle(rightBrow, 0.5235988F, 0.0F, 0.0F);

		leftBrow = new ModelPart2(this, 74, 13);
		ModelRenderer.a(leftBrow, -2.5F, -8.0F, -4.0F, 1, 2, 2);
		ModelRenderer.a(leftBrow, 0.0F, 4.0F, -10.0F);
		setRotateAngle(leftBrow, 0.5235988F, 0.0F, 0.0F);

		rightWhisker = new ModelPart2(this, 44, 10);
		ModelRenderer.a(rightWhisker, 2.6F, -6.0F, -6.0F, 0, 3, 16);
		// The whiskers get no initial angle; setLivingAnimations sets them from pitch alone.
		ModelRenderer.a(rightWhisker, 0.0F, 4.0F, -10.0F);

		leftWhisker = new ModelPart2(this, 44, 5);
		ModelRenderer.a(leftWhisker, -2.6F, -6.0F, -6.0F, 0, 3, 16);
		ModelRenderer.a(leftWhisker, 0.0F, 4.0F, -10.0F);

		dorsalSpine = new ModelPart2(this, 58, 0);
		ModelRenderer.a(dorsalSpine, -1.0F, -11.5F, 5.0F, 2, 16, 4);
		ModelRenderer.a(dorsalSpine, 0.0F, 4.0F, -10.0F);
		setRotateAngle(dorsalSpine, 0.5235988F, 0.0F, 0.0F);

		cape = new ModelPart2(this, 80, 12);
		// cape is the only part built with an eighth argument, 0.2F.
		ModelRenderer.a(cape, -2.5F, -10.1F, -7.0F, 5, 5, 12, 0.2F);
		ModelRenderer.a(cape, 0.0F, 4.0F, -10.0F);
		setRotateAngle(cape, 0.5235988F, 0.0F, 0.0F);
	}

	@Override
	public void render(Entity4 entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale) {
		// The cast throws ClassCastException for any entity that is not a HorseEntity.
		HorseEntity horseEntity = (HorseEntity) entity;
		final int horseType = HorseStats.getVariant(horseEntity);
		// rearAmount is read with a partial value of 0.0F, while setLivingAnimations passes
		// partialTicks to the same getter.
		final float rearAmount = HorseStats.getRearAmount(horseEntity, 0.0F);
		final boolean isTame = HorseStats.isTame(horseEntity);
		final boolean hasSaddle;
		// Saddle and armor both require taming, so an untamed horse never shows the saddle parts
		// or the wings.
		if (isTame && HorseStats.hasSaddle(horseEntity)) {
			hasSaddle = true;
		} else {
			hasSaddle = false;
		}
		final boolean hasArmor;
		if (isTame && HorseStats.hasArmor(horseEntity)) {
			hasArmor = true;
		} else {
			hasArmor = false;
		}
		final boolean hasChest;
		// Only variants 1 and 2 set this flag, which swaps the ears for the horns further down.
		if (horseType == 1 || horseType == 2) {
			hasChest = true;
		} else {
			hasChest = false;
		}

		float crouch = HorseStats.getCrouch(horseEntity);
		// wide is true while anything rides the horse, and it only decides whether the whiskers
		// are drawn.
		boolean wide = horseEntity.riddenByEntity != null;
		// hasSaddle implies isTame, so these parts are never drawn under the crouch scaling that
		// follows.
		if (hasSaddle) {
			ModelRenderer.c(cape, scale);
			ModelRenderer.c(tailBase, scale);
			ModelRenderer.c(tailTip, scale);
			ModelRenderer.c(tailFin, scale);
			ModelRenderer.c(rightWingFinger, scale);
			ModelRenderer.c(rightWingClaw, scale);
			ModelRenderer.c(leftWingFinger, scale);
			ModelRenderer.c(leftWingClaw, scale);
			ModelRenderer.c(rightBrow, scale);
			ModelRenderer.c(leftBrow, scale);
			if (wide) {
				ModelRenderer.c(rightWhisker, scale);
				ModelRenderer.c(leftWhisker, scale);
			}
		}
		// For an untamed horse, the limbs are scaled by crouch on x and z and by 0.5 + crouch *
		// 0.5 on y, then shifted on y by 0.95 * (1 - crouch). Crouch 0.5 gives scale (0.5, 0.75,
		// 0.5) and a shift of 0.475, and crouch 1 makes both the identity.
		if (!isTame) {
			GlStateManager.pushMatrix();
			GlStateManager.scale(crouch, 0.5F + crouch * 0.5F, crouch);
			GlStateManager.translate(0.0F, 0.95F * (1.0F - crouch), 0.0F);
		}

		ModelRenderer.c(leftArmUpper, scale);
		ModelRenderer.c(leftForearm, scale);
		ModelRenderer.c(leftHand, scale);
		ModelRenderer.c(rightArmUpper, scale);
		ModelRenderer.c(rightForearm, scale);
		ModelRenderer.c(rightHand, scale);
		ModelRenderer.c(leftLegUpper, scale);
		ModelRenderer.c(leftLegLower, scale);
		ModelRenderer.c(leftFoot, scale);
		ModelRenderer.c(rightLegUpper, scale);
		ModelRenderer.c(rightLegLower, scale);
		ModelRenderer.c(rightFoot, scale);

		// Popping before the next push returns to the entry matrix, so the body's scale replaces
		// the limb scale instead of multiplying it. Crouch 0.5 gives a uniform 0.5 and a shift of
		// 0.675.
		if (!isTame) {
			GlStateManager.popMatrix();
			GlStateManager.pushMatrix();
			GlStateManager.scale(crouch, crouch, crouch);
			GlStateManager.translate(0.0F, 1.35F * (1.0F - crouch), 0.0F);
		}

		ModelRenderer.c(body, scale);
		ModelRenderer.c(tailUpper, scale);
		ModelRenderer.c(tailMiddle, scale);
		ModelRenderer.c(tailLower, scale);
		ModelRenderer.c(neck, scale);
		ModelRenderer.c(dorsalSpine, scale);

		if (!isTame) {
			GlStateManager.popMatrix();
			GlStateManager.pushMatrix();
			// headScale never falls below 0.5, so the head stays larger relative to the body.
			// Crouch 0.5 gives 0.625 against the body's 0.5.
			float headScale = 0.5F + crouch * crouch * 0.5F;
			GlStateManager.scale(headScale, headScale, headScale);
			// With no rearing the head shifts like the body. Otherwise the y factor blends from
			// 1.35 toward 0.9, and z gains 0.15 * (1 - crouch) * rearAmount; crouch 0.5 with
			// rearAmount 1 gives y 0.45 and z 0.075.
			if (rearAmount <= 0.0F) {
				GlStateManager.translate(0.0F, 1.35F * (1.0F - crouch), 0.0F);
			} else {
				GlStateManager.translate(0.0F, 0.9F * (1.0F - crouch) * rearAmount + 1.35F * (1.0F - crouch) * (1.0F - rearAmount), 0.15F * (1.0F - crouch) * rearAmount);
			}
		}

		if (hasChest) {
			ModelRenderer.c(leftHorn, scale);
			ModelRenderer.c(rightHorn, scale);
		} else {
			ModelRenderer.c(rightEar, scale);
			ModelRenderer.c(leftEar, scale);
		}

		ModelRenderer.c(head, scale);
		// This pop balances the third push, leaving the matrix stack as it was on entry. Tame
		// horses never push.
		if (!isTame) {
			GlStateManager.popMatrix();
		}

		// The wings are drawn after every pop, so crouch scaling never reaches them.
		if (hasArmor) {
			ModelRenderer.c(leftWing, scale);
			ModelRenderer.c(rightWing, scale);
		}
	}

	/**
	 * Overwrites all three angles, so a part given only an x tilt has its y and z reset to 0.
	 */
	private void setRotateAngle(ModelPart2 part, float x, float y, float z) {
		part.rotateAngleX = x;
		part.rotateAngleY = y;
		part.rotateAngleZ = z;
	}

	/**
	 * Interpolates between two angles in degrees the shorter way round by first wrapping the
	 * difference into [-180, 180). For from 170 and to -170, delta -340 becomes 20, so partial 0.5
	 * gives 180 rather than 0.
	 */
	private float lerpAngle(float from, float to, float partial) {
		float delta;
		// The empty-bodied for loop adds 360 until delta is at least -180; the while loop handles
		// the positive side.
		for (delta = to - from; delta < -180.0F; delta += 360.0F) {
		}
		while (delta >= 180.0F) {
			delta -= 360.0F;
		}
		return from + partial * delta;
	}

	@Override
	public void setLivingAnimations(LivingCreature entity, float walk, float swing, float partialTicks) {
		super.setLivingAnimations(entity, walk, swing, partialTicks);
		// Body and head yaw go through lerpAngle, so a wrap past ±180 between ticks blends the
		// short way. Pitch is blended linearly without wrapping.
		final float bodyYaw = this.lerpAngle(entity.prevRenderYawOffset, entity.renderYawOffset, partialTicks);
		final float headYaw = this.lerpAngle(entity.prevRotationYawHead, entity.rotationYawHead, partialTicks);
		final float headPitchDegrees = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
		final float localYaw = headYaw - bodyYaw;
		// Dividing by 57.295776 (180/π) converts degrees to radians, so typeFactor holds the head
		// pitch in radians, plus the walk bob added below.
		float typeFactor = headPitchDegrees / 57.295776F;

		// Clamp yaw
		float clampedYaw = localYaw;
		// The head turns at most 20 degrees either way from the body, and clampedYaw stays in
		// degrees until it is divided below.
		if (clampedYaw > 20.0F) clampedYaw = 20.0F;
		if (clampedYaw < -20.0F) clampedYaw = -20.0F;

		// Above a swing of 0.2, a bob of up to 0.15 * swing radians that cycles with walk is added
		// to the pitch.
		if (swing > 0.2F) typeFactor += MathHelper3.cos(walk * 0.4F) * 0.15F * swing;

		HorseEntity horse = (HorseEntity) entity;
		final float crouchAmount = HorseStats.getRearAmount(horse, partialTicks);
		final float standAmount = HorseStats.getStandAmount(horse, partialTicks);
		// sitFactor weights the non-standing pose, and many values below blend as standAmount *
		// standingValue + sitFactor * restValue.
		final float sitFactor = 1.0F - standAmount;
		final float grazeAmount = HorseStats.getGrazeAmount(horse, partialTicks);
		final boolean wagging = horse.tailWagTimer != 0;
		final boolean hasSaddle = HorseStats.hasSaddle(horse);
		// The wing finger and claw pose below depends on the horse being ridden, which render
		// also reads for the whiskers.
		final boolean hasArmor = horse.riddenByEntity != null;
		// time comes from the entity's age and drives the standing leg cycle and the tail wag
		// independently of walking.
		final float time = entity.ticksExisted + partialTicks;
		// Shifted by π, cos is -1 at walk 0. factor is 0 whenever swing is 0, which stills the
		// wings and the finger parts.
		final float cos = MathHelper3.cos(walk * 0.6662F + 3.1415927F);
		final float factor = cos * 0.8F * swing;
		// These rest values are restored each frame because the blends below read the fields back;
		// without this, each frame would blend from the previous frame's result.
		this.head.offsetY = 4.0F;
		this.head.offsetZ = -10.0F;
		this.tailUpper.offsetY = 3.0F;
		this.tailUpper.offsetZ = 14.0F;
		this.rightWing.offsetY = 3.0F;
		this.rightWing.offsetZ = 10.0F;
		this.body.rotateAngleX = 0.0F;
		this.head.rotateAngleX = 0.5235988F + typeFactor;
		this.head.rotateAngleY = clampedYaw / 57.295776F;
		// The stand and rear poses mix with the resting angle, weighted by 1 - max(standAmount,
		// crouchAmount). With standAmount 0.5, crouchAmount 0 and pitch 0 this gives 0.5 * 0.2618
		// + 0.5 * 0.5236 = 0.3927 rad.
		this.head.rotateAngleX = standAmount * (0.2617994F + typeFactor) + crouchAmount * 2.18166F + (1.0F - MathHelper2.maxFloat(standAmount, crouchAmount)) * this.head.rotateAngleX;
		this.head.rotateAngleY = standAmount * clampedYaw / 57.295776F + (1.0F - MathHelper2.maxFloat(standAmount, crouchAmount)) * this.head.rotateAngleY;
		// At full stand the head moves to y -6 and z -1. At crouchAmount 1 the rest weight drops
		// to 0, giving y 11 and z -10.
		this.head.offsetY = standAmount * -6.0F + crouchAmount * 11.0F + (1.0F - MathHelper2.maxFloat(standAmount, crouchAmount)) * this.head.offsetY;
		this.head.offsetZ = standAmount * -1.0F + crouchAmount * -10.0F + (1.0F - MathHelper2.maxFloat(standAmount, crouchAmount)) * this.head.offsetZ;
		// standAmount 0.5 puts tailUpper.offsetY at 0.5 * 9 + 0.5 * 3 = 6.
		this.tailUpper.offsetY = standAmount * 9.0F + sitFactor * this.tailUpper.offsetY;
		this.tailUpper.offsetZ = standAmount * 18.0F + sitFactor * this.tailUpper.offsetZ;
		this.rightWing.offsetY = standAmount * 5.5F + sitFactor * this.rightWing.offsetY;
		this.rightWing.offsetZ = standAmount * 15.0F + sitFactor * this.rightWing.offsetZ;
		this.leftWing.offsetY = this.rightWing.offsetY;
		this.leftWing.offsetZ = this.rightWing.offsetZ;
		// The body pitches back by up to 45 degrees (about -0.785 rad) as standAmount reaches 1.
		// The sitFactor term multiplies the 0 set above.
		this.body.rotateAngleX = standAmount * -45.0F / 57.295776F + sitFactor * this.body.rotateAngleX;
		// Ears, horns, neck and dorsalSpine copy the head's offsets and angles so they move with
		// it as one unit. The jaws instead get small fixed offsets and their own angles.
		this.rightEar.offsetY = this.head.offsetY;
		this.leftEar.offsetY = this.head.offsetY;
		this.leftHorn.offsetY = this.head.offsetY;
		this.rightHorn.offsetY = this.head.offsetY;
		this.neck.offsetY = this.head.offsetY;
		this.upperJaw.offsetY = 0.02F;
		this.lowerJaw.offsetY = 0.0F;
		this.dorsalSpine.offsetY = this.head.offsetY;
		this.rightEar.offsetZ = this.head.offsetZ;
		this.leftEar.offsetZ = this.head.offsetZ;
		this.leftHorn.offsetZ = this.head.offsetZ;
		this.rightHorn.offsetZ = this.head.offsetZ;
		this.neck.offsetZ = this.head.offsetZ;
		// Grazing moves the jaws apart on z by up to 1 each and turns them opposite ways, the
		// upper by up to -0.0942 rad and the lower by up to 0.1571 rad.
		this.upperJaw.offsetZ = 0.02F - grazeAmount * 1.0F;
		this.lowerJaw.offsetZ = 0.0F + grazeAmount * 1.0F;
		this.dorsalSpine.offsetZ = this.head.offsetZ;
		this.rightEar.rotateAngleX = this.head.rotateAngleX;
		this.leftEar.rotateAngleX = this.head.rotateAngleX;
		this.leftHorn.rotateAngleX = this.head.rotateAngleX;
		this.rightHorn.rotateAngleX = this.head.rotateAngleX;
		this.neck.rotateAngleX = this.head.rotateAngleX;
		this.upperJaw.rotateAngleX = 0.0F - 0.09424778F * grazeAmount;
		this.lowerJaw.rotateAngleX = 0.0F + 0.15707964F * grazeAmount;
		this.dorsalSpine.rotateAngleX = this.head.rotateAngleX;
		this.rightEar.rotateAngleY = this.head.rotateAngleY;
		this.leftEar.rotateAngleY = this.head.rotateAngleY;
		this.leftHorn.rotateAngleY = this.head.rotateAngleY;
		this.rightHorn.rotateAngleY = this.head.rotateAngleY;
		this.neck.rotateAngleY = this.head.rotateAngleY;
		this.upperJaw.rotateAngleY = 0.0F;
		this.lowerJaw.rotateAngleY = 0.0F;
		this.dorsalSpine.rotateAngleY = this.head.rotateAngleY;
		this.leftWing.rotateAngleX = factor / 5.0F;
		this.rightWing.rotateAngleX = -factor / 5.0F;
		// Because sin(halfPi + a) is cos a and cos(threeHalfPi + a) is sin a, each limb end below
		// lies 7 units from its pivot along angle a. legRestAngle is -60 degrees.
		float halfPi = 1.5707964F;
		float threeHalfPi = 4.712389F;
		float legRestAngle = -1.0471976F;
		final float standOffset = 0.2617994F * standAmount;
		// factor2 cycles with time rather than walk, so the standing leg motion runs even when
		// swing is 0.
		float factor2 = MathHelper3.cos(time * 0.6F + 3.1415927F);
		// At standAmount 0 the upper legs sit at (9, -8), the constructor values, and at 1 they
		// move to (-2, -2).
		this.leftLegUpper.offsetY = -2.0F * standAmount + 9.0F * sitFactor;
		this.leftLegUpper.offsetZ = -2.0F * standAmount + -8.0F * sitFactor;
		this.rightLegUpper.offsetY = this.leftLegUpper.offsetY;
		this.rightLegUpper.offsetZ = this.leftLegUpper.offsetZ;
		// The angle here is the same expression later assigned to leftArmUpper.rotateAngleX,
		// recomputed because that field is not yet set this frame. At angle 0 the forearm sits 7
		// below the upper arm, as in the constructor.
		this.leftForearm.offsetY = this.leftArmUpper.offsetY + MathHelper3.sin(halfPi + standOffset + sitFactor * -cos * 0.5F * swing) * 7.0F;
		this.leftForearm.offsetZ = this.leftArmUpper.offsetZ + MathHelper3.cos(threeHalfPi + standOffset + sitFactor * -cos * 0.5F * swing) * 7.0F;
		this.rightForearm.offsetY = this.rightArmUpper.offsetY + MathHelper3.sin(halfPi + standOffset + sitFactor * cos * 0.5F * swing) * 7.0F;
		this.rightForearm.offsetZ = this.rightArmUpper.offsetZ + MathHelper3.cos(threeHalfPi + standOffset + sitFactor * cos * 0.5F * swing) * 7.0F;
		// The standing cycle around -60 degrees is blended with the walking swing. The right leg
		// negates both terms so the legs alternate.
		float leftLegAngle = (legRestAngle + factor2) * standAmount + factor * sitFactor;
		float rightLegAngle = (legRestAngle + -factor2) * standAmount + -factor * sitFactor;
		this.leftLegLower.offsetY = this.leftLegUpper.offsetY + MathHelper3.sin(halfPi + leftLegAngle) * 7.0F;
		this.leftLegLower.offsetZ = this.leftLegUpper.offsetZ + MathHelper3.cos(threeHalfPi + leftLegAngle) * 7.0F;
		this.rightLegLower.offsetY = this.rightLegUpper.offsetY + MathHelper3.sin(halfPi + rightLegAngle) * 7.0F;
		this.rightLegLower.offsetZ = this.rightLegUpper.offsetZ + MathHelper3.cos(threeHalfPi + rightLegAngle) * 7.0F;
		this.leftArmUpper.rotateAngleX = standOffset + -cos * 0.5F * swing * sitFactor;
		// With x = cos * 0.5 * swing, the seated left forearm angle is -2x when x is positive and
		// -x when x is negative. The right forearm mirrors this.
		this.leftForearm.rotateAngleX = -0.08726646F * standAmount + (-cos * 0.5F * swing - MathHelper2.maxFloat(0.0F, cos * 0.5F * swing)) * sitFactor;
		this.leftHand.rotateAngleX = this.leftForearm.rotateAngleX;
		this.rightArmUpper.rotateAngleX = standOffset + cos * 0.5F * swing * sitFactor;
		this.rightForearm.rotateAngleX = -0.08726646F * standAmount + (cos * 0.5F * swing - MathHelper2.maxFloat(0.0F, -cos * 0.5F * swing)) * sitFactor;
		this.rightHand.rotateAngleX = this.rightForearm.rotateAngleX;
		this.leftLegUpper.rotateAngleX = leftLegAngle;
		// Standing adds a bend of π * max(0, 0.2 + 0.2 * factor2), between 0 and 0.4π. Seated, the
		// lower leg follows factor plus only the positive part of x.
		this.leftLegLower.rotateAngleX = (this.leftLegUpper.rotateAngleX + 3.1415927F * MathHelper2.maxFloat(0.0F, 0.2F + factor2 * 0.2F)) * standAmount + (factor + MathHelper2.maxFloat(0.0F, cos * 0.5F * swing)) * sitFactor;
		this.leftFoot.rotateAngleX = this.leftLegLower.rotateAngleX;
		this.rightLegUpper.rotateAngleX = rightLegAngle;
		this.rightLegLower.rotateAngleX = (this.rightLegUpper.rotateAngleX + 3.1415927F * MathHelper2.maxFloat(0.0F, 0.2F - factor2 * 0.2F)) * standAmount + (-factor + MathHelper2.maxFloat(0.0F, -cos * 0.5F * swing)) * sitFactor;
		this.rightFoot.rotateAngleX = this.rightLegLower.rotateAngleX;
		// Hands and feet take their forearm and lower leg offsets as well as their angles, so each
		// pair moves as one piece.
		this.leftHand.offsetY = this.leftForearm.offsetY;
		this.leftHand.offsetZ = this.leftForearm.offsetZ;
		this.rightHand.offsetY = this.rightForearm.offsetY;
		this.rightHand.offsetZ = this.rightForearm.offsetZ;
		this.leftFoot.offsetY = this.leftLegLower.offsetY;
		this.leftFoot.offsetZ = this.leftLegLower.offsetZ;
		this.rightFoot.offsetY = this.rightLegLower.offsetY;
		this.rightFoot.offsetZ = this.rightLegLower.offsetZ;

		if (hasSaddle) {
			// Seated, the saddle tail parts sit at (2, 2), the constructor values, and standing
			// they move to (0.5, 11). The wing fingers and claws share these offsets.
			this.tailBase.offsetY = standAmount * 0.5F + sitFactor * 2.0F;
			this.tailBase.offsetZ = standAmount * 11.0F + sitFactor * 2.0F;
			this.tailTip.offsetY = this.tailBase.offsetY;
			this.tailFin.offsetY = this.tailBase.offsetY;
			this.rightWingFinger.offsetY = this.tailBase.offsetY;
			this.leftWingFinger.offsetY = this.tailBase.offsetY;
			this.rightWingClaw.offsetY = this.tailBase.offsetY;
			this.leftWingClaw.offsetY = this.tailBase.offsetY;
			this.leftWing.offsetY = this.rightWing.offsetY;
			this.tailTip.offsetZ = this.tailBase.offsetZ;
			this.tailFin.offsetZ = this.tailBase.offsetZ;
			this.rightWingFinger.offsetZ = this.tailBase.offsetZ;
			this.leftWingFinger.offsetZ = this.tailBase.offsetZ;
			this.rightWingClaw.offsetZ = this.tailBase.offsetZ;
			this.leftWingClaw.offsetZ = this.tailBase.offsetZ;
			this.leftWing.offsetZ = this.rightWing.offsetZ;
			// The tail pieces tilt with the body, so they lean back with it when standing.
			this.tailBase.rotateAngleX = this.body.rotateAngleX;
			this.tailTip.rotateAngleX = this.body.rotateAngleX;
			this.tailFin.rotateAngleX = this.body.rotateAngleX;
			this.rightWhisker.offsetY = this.head.offsetY;
			this.leftWhisker.offsetY = this.head.offsetY;
			this.cape.offsetY = this.head.offsetY;
			this.rightBrow.offsetY = this.head.offsetY;
			this.leftBrow.offsetY = this.head.offsetY;
			this.rightWhisker.offsetZ = this.head.offsetZ;
			this.leftWhisker.offsetZ = this.head.offsetZ;
			this.cape.offsetZ = this.head.offsetZ;
			this.rightBrow.offsetZ = this.head.offsetZ;
			this.leftBrow.offsetZ = this.head.offsetZ;
			// The whiskers take only pitch and bob on x, without the head's 30-degree tilt or the
			// stand and rear blend, while their y angle follows the head.
			this.rightWhisker.rotateAngleX = typeFactor;
			this.leftWhisker.rotateAngleX = typeFactor;
			this.cape.rotateAngleX = this.head.rotateAngleX;
			this.rightBrow.rotateAngleX = this.head.rotateAngleX;
			this.leftBrow.rotateAngleX = this.head.rotateAngleX;
			this.cape.rotateAngleY = this.head.rotateAngleY;
			this.rightBrow.rotateAngleY = this.head.rotateAngleY;
			this.rightWhisker.rotateAngleY = this.head.rotateAngleY;
			this.leftBrow.rotateAngleY = this.head.rotateAngleY;
			this.leftWhisker.rotateAngleY = this.head.rotateAngleY;
			if (hasArmor) {
				// While ridden, the fingers and claws stay fixed at -60° instead of
				// following the stride.
				this.rightWingFinger.rotateAngleX = -1.0471976F;
				this.rightWingClaw.rotateAngleX = -1.0471976F;
				this.leftWingFinger.rotateAngleX = -1.0471976F;
				this.leftWingClaw.rotateAngleX = -1.0471976F;
				this.rightWingFinger.rotateAngleZ = 0.0F;
				this.rightWingClaw.rotateAngleZ = 0.0F;
				this.leftWingFinger.rotateAngleZ = 0.0F;
				this.leftWingClaw.rotateAngleZ = 0.0F;
			} else {
				// When not ridden, the fingers and claws swing by a third of factor on x and
				// spread in mirror by a fifth on z.
				this.rightWingFinger.rotateAngleX = factor / 3.0F;
				this.rightWingClaw.rotateAngleX = factor / 3.0F;
				this.leftWingFinger.rotateAngleX = factor / 3.0F;
				this.leftWingClaw.rotateAngleX = factor / 3.0F;
				this.rightWingFinger.rotateAngleZ = factor / 5.0F;
				this.rightWingClaw.rotateAngleZ = factor / 5.0F;
				this.leftWingFinger.rotateAngleZ = -factor / 5.0F;
				this.leftWingClaw.rotateAngleZ = -factor / 5.0F;
			}
		}

		// At swing 0 the tail hangs at -1.3089 rad, about -75 degrees. It rises with swing and is
		// capped at 0 from a swing of about 0.873; swing 0.5 gives -0.5589.
		float tailAngle = -1.3089F + swing * 1.5F;
		if (tailAngle > 0.0F) tailAngle = 0.0F;
		// A wagging tail swings up to 1 rad either side on y over time and is held level on x.
		if (wagging) {
			this.tailUpper.rotateAngleY = MathHelper3.cos(time * 0.7F);
			tailAngle = 0.0F;
		} else {
			this.tailUpper.rotateAngleY = 0.0F;
		}
		// The middle and lower segments copy the upper segment's yaw and offsets, so all three
		// turn about one pivot.
		this.tailMiddle.rotateAngleY = this.tailUpper.rotateAngleY;
		this.tailLower.rotateAngleY = this.tailUpper.rotateAngleY;
		this.tailMiddle.offsetY = this.tailUpper.offsetY;
		this.tailLower.offsetY = this.tailUpper.offsetY;
		this.tailMiddle.offsetZ = this.tailUpper.offsetZ;
		this.tailLower.offsetZ = this.tailUpper.offsetZ;
		this.tailUpper.rotateAngleX = tailAngle;
		this.tailMiddle.rotateAngleX = tailAngle;
		// The lower segment stays 0.2618 rad (15 degrees) steeper than the other two.
		this.tailLower.rotateAngleX = -0.2618F + tailAngle;
	}
}
