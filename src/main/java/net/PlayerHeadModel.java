/*
 * Extends HeadModel with a hat layer: an 8x8x8 box inflated by 0.25 that copies the head's yaw and
 * pitch after the base angles are set, and is drawn right after the base model at the same scale.
 */
package net;

public class PlayerHeadModel extends HeadModel {
    private final ModelPart2 hat = new ModelPart2(this, 32, 0);

    public PlayerHeadModel() {
        super(0, 0, 64, 64);

        ModelRenderer.addInflatedBox(hat, -4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F);
        ModelRenderer.setRotationPoint(hat, 0.0F, 0.0F, 0.0F);
    }

    @Override
    public void render(Entity4 entity, float angle, float radius, float z, float offset, float px, float py) {
        super.render(entity, angle, radius, z, offset, px, py);
        ModelRenderer.render(hat, py);
    }

    @Override
    public void setAngles(float angle, float radius, float z, float offset, float px, float py, Entity4 entity) {
        super.setAngles(angle, radius, z, offset, px, py, entity);
        hat.rotateAngleY = head.rotateAngleY;
        hat.rotateAngleX = head.rotateAngleX;
    }
}
