/*
 * Builds five boxes stored in legs. legs[0] is a 24x16x4 slab turned π/2 about X. The other four
 * are 20x6x2 boxes placed 11 units out on x or 9 units out on z. render draws all five as built
 * and ignores the pose arguments.
 */
package net;

public class QuadrupedModel extends EntityState {

	public ModelPart2[] legs;

	public QuadrupedModel() {
		legs = new ModelPart2[5];
		legs[0] = new ModelPart2(this, 0, 8);
		legs[1] = new ModelPart2(this, 0, 0);
		legs[2] = new ModelPart2(this, 0, 0);
		legs[3] = new ModelPart2(this, 0, 0);
		legs[4] = new ModelPart2(this, 0, 0);
		int x = 24;
		int y = 6;
		int z = 20;
		int h = 4;
		// Integer division gives -x / 2 = -12; the box starts at y -8 and is 16 tall (y + 10).
		ModelParts.addBox(legs[0], -x / 2, -y - 2, -3.0F, x, y + 10, h, 0.0F);
		ModelParts.setOffset(legs[0], 0.0F, 4.0F, 0.0F);
		// Each of these four boxes starts at (-10, -7, -1) and is 20 wide, 6 tall and 2 deep (h -
		// 2).
		ModelParts.addBox(legs[1], -z / 2, -y - 1, -2 + 1, z, y, h - 2, 0.0F);
		ModelParts.setOffset(legs[1], -11.0F, 4.0F, 0.0F);
		ModelParts.addBox(legs[2], -z / 2, -y - 1, -2 + 1, z, y, h - 2, 0.0F);
		ModelParts.setOffset(legs[2], 11.0F, 4.0F, 0.0F);
		ModelParts.addBox(legs[3], -z / 2, -y - 1, -2 + 1, z, y, h - 2, 0.0F);
		ModelParts.setOffset(legs[3], 0.0F, 4.0F, -9.0F);
		ModelParts.addBox(legs[4], -z / 2, -y - 1, -2 + 1, z, y, h - 2, 0.0F);
		ModelParts.setOffset(legs[4], 0.0F, 4.0F, 9.0F);
		legs[0].rotateAngleX = 3.1415927F / 2F;
		// The Y turns of 3π/2, π/2 and π face legs[1] to legs[3] in different directions; legs[4]
		// gets no rotation here.
		legs[1].rotateAngleY = 3.1415927F * 3F / 2F;
		legs[2].rotateAngleY = 3.1415927F / 2F;
		legs[3].rotateAngleY = 3.1415927F;
	}

	@Override
	public void render(Entity4 entity, float entityYaw, float entityPitch, float partialTicks, float headYaw, float headPitch, float scale) {
		// The bound of 5 matches the size of the legs array set in the constructor.
		for (int i = 0; i < 5; i++) {
			ModelParts.render(legs[i], scale);
		}
	}

}
