/*
 * Builds a cube head and, when headVOffset is positive, replaces it with a smaller six-unit cube
 * plus two ears and a snout; render draws whichever set was built.
 */
package net;

public class CreatureHeadModel extends EntityState {

	ModelPart2 head;
	ModelPart2 earLeft;
	ModelPart2 earRight;
	ModelPart2 snout;

	public CreatureHeadModel(int headVOffset){
		head = new ModelPart2(this, 0, headVOffset);
		ModelRenderer.addBox(head, -4.0f, 16.0f, -4.0f, 8, 8, 8);

		// Zero or negative offsets keep the first 8-unit cube and leave earLeft, earRight and
		// snout null.
		if(headVOffset > 0){
			head = new ModelPart2(this, 0, headVOffset);
			ModelRenderer.addBox(head, -3.0f, 17.0f, -3.0f, 6, 6, 6);
			earLeft = new ModelPart2(this, 32, 0);
			ModelRenderer.addBox(earLeft, -3.25f, 18.0f, -3.5f, 2, 2, 2);
			earRight = new ModelPart2(this, 32, 4);
			ModelRenderer.addBox(earRight, 1.25f, 18.0f, -3.5f, 2, 2, 2);
			snout = new ModelPart2(this, 32, 8);
			ModelRenderer.addBox(snout, 0.0f, 21.0f, -3.5f, 1, 1, 1);
		}

	}

	@Override
	public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){
		setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		ModelRenderer.render(head, scale);

		// Checking earLeft covers all three extras, which the constructor only assigns together.
		if(earLeft != null){
			ModelRenderer.render(earLeft, scale);
			ModelRenderer.render(earRight, scale);
			ModelRenderer.render(snout, scale);
		}
	}
}
