/*
 * Builds a small humanoid model: a head with two ears, and a body that carries two arms, each arm
 * with a forearm. It then poses the model on each frame. render calls setRotationAngles first and
 * then draws only the head and the body, so the arms are drawn through the body's children and
 * each forearm through its arm. setRotationAngles chooses between two poses by whether
 * ModelChecks.isSneaking reports the entity as sneaking. Both branches set the three head angles,
 * the head and arm offsets, the body's X angle and the arm and forearm Y angles.
 */
package net;

public class HumanoidModel extends EntityState {

	private final ModelPart2 head;
	private final ModelPart2 body;
	private final ModelPart2 leftArm;
	private final ModelPart2 rightArm;
	private final ModelPart2 leftForearm;
	private final ModelPart2 rightForearm;

	public HumanoidModel() {
		// Texture offsets passed to ModelPart2 below are written in hex and are read against this
		// 64x64 texture.
		this.textureWidth = 64;
		this.textureHeight = 64;
		// yOffset is 0, so every "n - yOffset" below is just n; for example, the body box starts
		// at y 4.
		int yOffset = 0;
		this.head = new ModelPart2(this, 0x00, 0x00);
		// The head is a 6-unit cube spanning -3 to 3 on each axis, textured from the atlas origin.
		ModelParts.addBox(this.head, -3.0f, 0 - 3, -3.0f, 6, 6, 6);
		ModelPart2 earLeft = new ModelPart2(this, 0x18, 0x00);
		ModelParts.addBox(earLeft, -4.0f, 0 - 6, -2.0f, 3, 4, 1);
		ModelParts.addChild(this.head, earLeft);
		// The right ear reuses the left ear's texture at (0x18, 0) and is mirrored, so one texture
		// region serves both sides.
		ModelPart2 earRight = new ModelPart2(this, 0x18, 0x00);
		earRight.mirror = true;
		ModelParts.addBox(earRight, 1.0f, 0 - 6, -2.0f, 3, 4, 1);
		ModelParts.addChild(this.head, earRight);
		this.body = new ModelPart2(this, 0x00, 0x10);
		ModelParts.addBox(this.body, -3.0f, 4 - yOffset, -3.0f, 6, 12, 6);
		// setTextureOffset moves the body's texture origin to (0, 0x22 = 34) before this call, so
		// the second, 10x6x1 box at y 16 is read from a separate texture region.
		ModelParts.addBox(ModelParts.setTextureOffset(this.body, 0x00, 0x22), -5.0f, 16 - yOffset, 0.0f, 10, 6, 1);
		this.leftArm = new ModelPart2(this, 0x2A, 0x00);
		ModelParts.addBox(this.leftArm, -12.0f, 1 - yOffset, 0.0f + 1.5F, 10, 16, 1);
		this.leftForearm = new ModelPart2(this, 0x18, 0x10);
		// The forearm's offset is the same point (-12, 1, 1.5) at which the left arm's box begins.
		ModelParts.setOffset(this.leftForearm, -12.0f, 1 - yOffset, 0.0f + 1.5F);
		ModelParts.addBox(this.leftForearm, -8.0f, 1 - yOffset, 0.0f, 8, 12, 1);
		this.rightArm = new ModelPart2(this, 0x2A, 0x00);
		this.rightArm.mirror = true;
		ModelParts.addBox(this.rightArm, 2.0f, 1 - yOffset, 0.0f + 1.5F, 10, 16, 1);
		this.rightForearm = new ModelPart2(this, 0x18, 0x10);
		this.rightForearm.mirror = true;
		ModelParts.setOffset(this.rightForearm, 12.0f, 1 - yOffset, 0.0f + 1.5F);
		ModelParts.addBox(this.rightForearm, 0.0F, 1 - yOffset, 0.0f, 8, 12, 1);
		// The arms are attached to the body and the forearms to the arms, so rendering the body
		// draws all four, and rotating a parent carries its children with it.
		ModelParts.addChild(this.body, this.leftArm);
		ModelParts.addChild(this.body, this.rightArm);
		ModelParts.addChild(this.leftArm, this.leftForearm);
		ModelParts.addChild(this.rightArm, this.rightForearm);
	}

	@Override
	public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		ModelParts.render(this.head, scale);
		ModelParts.render(this.body, scale);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity) {
		if (ModelChecks.isSneaking((Entity5) entity)) {
			// Dividing by 57.295776 (180/π) converts degrees to radians; a headPitch of 90 gives
			// about 1.5708.
			this.head.rotateAngleX = headPitch / 57.295776F;
			// While sneaking, the head is turned by π minus the yaw and rolled by π; for example,
			// a netHeadYaw of 30 gives about 3.1416 - 0.5236 = 2.618.
			this.head.rotateAngleY = 3.1415927f - (netHeadYaw / 57.295776F);
			this.head.rotateAngleZ = 3.1415927F;
			ModelParts.setOffset(this.head, 0.0F, -2.0f, 0.0F);
			ModelParts.setOffset(this.leftArm, -3.0f, 0.0f, 3.0f);
			ModelParts.setOffset(this.rightArm, 3.0f, 0.0f, 3.0f);
			this.body.rotateAngleX = 3.1415927f;
			// These constants are -π/20, -2π/5 and -0.55π radians.
			this.leftArm.rotateAngleX = -0.15707964f;
			this.leftArm.rotateAngleY = -1.2566371f;
			this.leftForearm.rotateAngleY = -1.7278761f;
			// The right side copies the left arm's X angle and negates the Y angles, which mirrors
			// the pose across the body.
			this.rightArm.rotateAngleX = this.leftArm.rotateAngleX;
			this.rightArm.rotateAngleY = -this.leftArm.rotateAngleY;
			this.rightForearm.rotateAngleY = -this.leftForearm.rotateAngleY;
		} else {
			this.head.rotateAngleX = headPitch / 57.295776F;
			this.head.rotateAngleY = netHeadYaw / 57.295776F;
			this.head.rotateAngleZ = 0.0f;
			ModelParts.setOffset(this.head, 0.0f, 0.0f, 0.0f);
			ModelParts.setOffset(this.leftArm, 0.0f, 0.0f, 0.0f);
			ModelParts.setOffset(this.rightArm, 0.0f, 0.0f, 0.0f);
			// The body leans by π/4 plus a sway of amplitude 0.15 with a period of about 62.8
			// ticks (2π/0.1), so the lean stays between about 0.635 and 0.935 radians.
			this.body.rotateAngleX = 3.1415927F / 4F + MathUtil.sin(ageInTicks * 0.1F) * 0.15F;
			this.body.rotateAngleY = 0;
			// The arms swing about Y with an amplitude of π/4; when the sine reaches 1, the left
			// arm is at 0.785 and the right arm at -0.785.
			this.leftArm.rotateAngleY = MathUtil.sin(ageInTicks * 1.3F) * 3.1415927f * 0.25F;
			this.rightArm.rotateAngleY = -this.leftArm.rotateAngleY;

			// Each forearm turns half as far as its arm, and on the same side as that arm.
			this.leftForearm.rotateAngleY = this.leftArm.rotateAngleY * 0.5F;
			this.rightForearm.rotateAngleY = -this.leftArm.rotateAngleY * 0.5F;
		}
	}

}
