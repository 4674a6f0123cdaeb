/*
 * Models a frame of three bars with one large cube and two smaller cubes on a 64 by 64 texture.
 * render sets the angles, then draws the three cubes before the three bars; setRotationAngles
 * sways the middle bar and hangs the last bar from its end, while animate turns the two small
 * cubes from per-index values read off the entity.
 */
package net;

public class TripleBarModel extends EntityState {

	private final ModelPart2[] bars;
	private final ModelPart2[] orbs;

	public TripleBarModel(float offset){
		// The texture size has to be set before bars[1] is built, because setTextureSize is passed
		// these fields.
		textureHeight = 64;
		textureWidth = 64;
		bars = new ModelPart2[3];

		bars[0] = new ModelPart2(this, 0, 16);
		ModelRenderer.addBox(bars[0], -10.0f, 3.9f, -0.5f, 20, 3, 3, offset);

		bars[1] = ModelRenderer.setTextureSize(new ModelPart2(this), textureWidth, textureHeight);
		ModelRenderer.setOffset(bars[1], -2.0f, 6.9f, -0.5f);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(bars[1], 0, 22), 0.0f, 0.0f, 0.0f, 3, 10, 3, offset);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(bars[1], 24, 22), -4.0f, 1.5f, 0.5f, 11, 2, 2, offset);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(bars[1], 24, 22), -4.0f, 4.0f, 0.5f, 11, 2, 2, offset);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(bars[1], 24, 22), -4.0f, 6.5f, 0.5f, 11, 2, 2, offset);

		bars[2] = new ModelPart2(this, 12, 22);
		ModelRenderer.addBox(bars[2], 0.0f, 0.0f, 0.0f, 3, 6, 3, offset);

		orbs = new ModelPart2[3];
		orbs[0] = new ModelPart2(this, 0, 0);
		ModelRenderer.addBox(orbs[0], -4.0f, -4.0f, -4.0f, 8, 8, 8, offset);

		orbs[1] = new ModelPart2(this, 32, 0);
		ModelRenderer.addBox(orbs[1], -4.0f, -4.0f, -4.0f, 6, 6, 6, offset);
		orbs[1].offsetX = -8;
		orbs[1].offsetY = 4;

		orbs[2] = new ModelPart2(this, 32, 0);
		ModelRenderer.addBox(orbs[2], -4.0f, -4.0f, -4.0f, 6, 6, 6, offset);
		orbs[2].offsetX = 10;
		orbs[2].offsetY = 4;

	}

	@Override
	public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		for(ModelPart2 orb : orbs){
			ModelRenderer.render(orb, scale);
		}

		for(ModelPart2 bar : bars){
			ModelRenderer.render(bar, scale);
		}

	}

	@Override
	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity4 entity){
		// rate swings in [-1,1], so bars[1] tilts between 0.015π and 0.115π radians.
		float rate = MathHelper3.sin(ageInTicks * 0.1f);
		bars[1].rotateAngleX = (float)Math.PI * (0.065f + 0.05f * rate);
		// bars[1] must be angled first: bars[2] is placed 10 units along it, the column's height,
		// so at angle 0 it would sit at y 6.9, z 9.5.
		ModelRenderer.setOffset(bars[2], -2.0f, 6.9f + MathHelper3.sin(bars[1].rotateAngleX) * 10.0f, -0.5f + MathHelper3.cos(bars[1].rotateAngleX) * 10.0f);
		bars[2].rotateAngleX = (float)Math.PI * (0.265f + 0.1f * rate);

		orbs[0].rotateAngleY = netHeadYaw / (180f / (float)Math.PI);
		orbs[0].rotateAngleX = headPitch / (180f / (float)Math.PI);
	}

	@Override
	public void animate(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks){
		EntityLiving wither = (EntityLiving)entity;

		for(int i = 1; i < 3; i++){
			// Loop indices 1 and 2 map to entity indices 0 and 1; the yaw is taken relative to
			// renderYawOffset and converted from degrees.
			orbs[i].rotateAngleY = (EntityHelper2.getAttackStrength(wither, i - 1) - entity.renderYawOffset) / (180f / (float)Math.PI);
			orbs[i].rotateAngleX = EntityHelper2.getProgress(wither, i - 1) / (180f / (float)Math.PI);
		}
	}
}
