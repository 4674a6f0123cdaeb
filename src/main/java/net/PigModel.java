/*
 * Builds a variant of QuadrupedModel2. The parent first builds its parts for leg height 12, then
 * this constructor replaces head and body with new boxes and shifts the leg offsets and the
 * child-head offset.
 */
package net;

public class PigModel extends QuadrupedModel2
{
    public PigModel()
    {
        super(12, 0.0F);
        // Reassigning the field means the parent's setRotationAngles and render pose and draw this
        // new head, not the one built in the parent constructor.
        this.head = new ModelPart2(this, 0, 0);
        ModelRenderer.addBox(head, -4.0F, -4.0F, -6.0F, 8, 8, 6, 0.0F);
        ModelRenderer.setRotationPoint(head, 0.0F, 4.0F, -8.0F);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(head, 22, 0), -5.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);
        ModelRenderer.addBox(ModelRenderer.setTextureOffset(head, 22, 0), 4.0F, -5.0F, -4.0F, 1, 3, 1, 0.0F);
        this.body = new ModelPart2(this, 18, 4);
        ModelRenderer.addBox(body, -6.0F, -10.0F, -7.0F, 12, 18, 10, 0.0F);
        ModelRenderer.setRotationPoint(body, 0.0F, 5.0F, 2.0F);
        ModelRenderer.addBoxUnscaled(ModelRenderer.setTextureOffset(body, 52, 0), -2.0F, 2.0F, -8.0F, 4, 6, 1);
        this.leftLeg.offsetX -= 1.0F;
        this.rightLeg.offsetX += 1.0F;
        this.leftLeg.offsetZ += 0.0F;
        this.rightLeg.offsetZ += 0.0F;
        this.leftHindLeg.offsetX -= 1.0F;
        this.rightHindLeg.offsetX += 1.0F;
        this.leftHindLeg.offsetZ -= 1.0F;
        this.rightHindLeg.offsetZ -= 1.0F;
        // Raises the inherited offsetZ from 4 to 6, so the child branch of render shifts the head
        // by 6 * scale instead of 4 * scale.
        this.offsetZ += 2.0F;
    }
}
