/*
 * Adds a 4 by 3 by 1 box to the quadruped head built with 6 as the first super argument, and sets
 * the model's offsetY to 4.
 */
package net;

public class SignModel extends QuadrupedModel2 {

	public SignModel(){
		this(0.0f);
	}
	public SignModel(float scaleFactor){
		super(6, scaleFactor);
		ModelRenderer.addBox(ModelRenderer.withTextureOffset(head, 16, 16), -2.0f, 0.0f, -9.0f, 4, 3, 1, scaleFactor);
		offsetY = 4.0f;
	}
}
