/*
 * Models a single 6 by 8 by 6 head box that turns with the view direction.
 */
package net;

public class HeadModel extends EntityState {

	public ModelPart2 head;

	public HeadModel(){
		// Defaults to texture origin 0,0 on a 32 by 32 texture.
		this(0, 0, 32, 32);
	}
	public HeadModel(int textureX, int textureY, int width, int height){
		textureWidth = width;
		textureHeight = height;
		head = new ModelPart2(this, textureX, textureY);
		ModelRenderer.addBox(head, -3.0f, -6.0f, -3.0f, 6, 8, 6, 0.0f);
		ModelRenderer.setOffset(head, 0.0f, 0.0f, 0.0f);

	}

	@Override
	public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		ModelRenderer.render(head, scale);
	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity){
		// The parent's angles are applied first, so the head angles set after it take effect; both
		// are converted from degrees.
		super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		head.rotateAngleY = netHeadYaw / (180f / (float)Math.PI);
		head.rotateAngleX = headPitch / (180f / (float)Math.PI);
	}
}
