/*
 * Models a tall box with eight rods hung around it on a ring of radius 5, every rod tilting by the
 * same angle.
 */
package net;

public class RodRingModel extends EntityState {

	ModelPart2 body;
	ModelPart2[] rods = new ModelPart2[8];

	public RodRingModel(){
		int segmentCount = -16;
		body = new ModelPart2(this, 0, 0);
		ModelRenderer.addBox(body, -6.0f, -8.0f, -6.0f, 12, 16, 12);
		body.offsetY += 8.0f;

		for(int index = 0; index < rods.length; ++index){
			rods[index] = new ModelPart2(this, 48, 0);
			// Rods are spaced 45 degrees apart; index 2 sits at x 5, z about 0, and its yaw,
			// -index × 45° + 90°, comes to 0.
			double angle = (index * Math.PI * 2.0) / rods.length;
			float rodX = MathHelper3.sin(angle) * 5.0f;
			float rodZ = MathHelper3.cos(angle) * 5.0f;
			ModelRenderer.addBox(rods[index], -1.0f, 0.0f, -1.0f, 2, 18, 2);
			rods[index].offsetX = rodX;
			rods[index].offsetZ = rodZ;
			rods[index].offsetY = 15.0f;
			angle = (index * Math.PI * -2.0) / rods.length + (Math.PI / 2.0);
			rods[index].rotateAngleY = (float)angle;
		}
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float age, float ageInTicks, float netHeadYaw, float headPitch, Entity4 entity){
		for(ModelPart2 rod : rods){
			rod.rotateAngleX = age;
		}
	}

	@Override
	public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float age, float ageInTicks, float netHeadYaw, float headPitch){
		setRotationAngles(limbSwing, limbSwingAmount, age, ageInTicks, netHeadYaw, headPitch, entity);
		ModelRenderer.render(body, headPitch);

		for(ModelPart2 rod : rods){
			ModelRenderer.render(rod, headPitch);
		}
	}
}
