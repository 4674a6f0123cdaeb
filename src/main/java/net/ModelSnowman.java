/*
 * Builds a snowman from three stacked cubes shrunk by 0.5 on every side and two thin arm bars, all
 * on a 64x64 texture. setAngles turns the head toward the look direction, turns the body a quarter
 * as far and carries the arms around with the body; render applies those angles and then draws all
 * five parts at one scale.
 */
package net;

public class ModelSnowman extends EntityState {
    public ModelPart2 body;
    public ModelPart2 bottom;
    public ModelPart2 head;
    public ModelPart2 leftArm;
    public ModelPart2 rightArm;

    public ModelSnowman() {
        float yOffset = 4.0F;
        float inflation = 0.0F;
        this.head = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 0), 64, 64);
        ModelRenderer.addInflatedBox(this.head, -4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F);
        ModelRenderer.setRotationPoint(this.head, 0.0F, 4.0F, 0.0F);
        this.leftArm = ModelRenderer.setTextureSize(new ModelPart2(this, 32, 0), 64, 64);
        // Both arms use the same 12x2x2 box and texture area; only the rotations and offsets set
        // in setAngles tell them apart.
        ModelRenderer.addInflatedBox(this.leftArm, -1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F);
        ModelRenderer.setRotationPoint(this.leftArm, 0.0F, 6.0F, 0.0F);
        this.rightArm = ModelRenderer.setTextureSize(new ModelPart2(this, 32, 0), 64, 64);
        ModelRenderer.addInflatedBox(this.rightArm, -1.0F, 0.0F, -1.0F, 12, 2, 2, -0.5F);
        ModelRenderer.setRotationPoint(this.rightArm, 0.0F, 6.0F, 0.0F);
        this.body = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 16), 64, 64);
        ModelRenderer.addInflatedBox(this.body, -5.0F, -10.0F, -5.0F, 10, 10, 10, -0.5F);
        ModelRenderer.setRotationPoint(this.body, 0.0F, 13.0F, 0.0F);
        this.bottom = ModelRenderer.setTextureSize(new ModelPart2(this, 0, 36), 64, 64);
        ModelRenderer.addInflatedBox(this.bottom, -6.0F, -12.0F, -6.0F, 12, 12, 12, -0.5F);
        ModelRenderer.setRotationPoint(this.bottom, 0.0F, 24.0F, 0.0F);
    }

    @Override
    public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity4 entity) {
        super.setAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        // Dividing by 57.295776, the degrees in one radian, converts the incoming degree angles to
        // radians.
        this.head.rotateAngleY = headYaw / 57.295776F;
        this.head.rotateAngleX = headPitch / 57.295776F;
        this.body.rotateAngleY = headYaw / 57.295776F * 0.25F;
        float bodySin = MathHelper3.sin(this.body.rotateAngleY);
        float bodyCos = MathHelper3.cos(this.body.rotateAngleY);
        // Fixed Z tilts of +1 and -1 radian raise the arms symmetrically, and the right arm's
        // extra pi of yaw points it the opposite way.
        this.leftArm.rotateAngleZ = 1.0F;
        this.rightArm.rotateAngleZ = -1.0F;
        this.leftArm.rotateAngleY = 0.0F + this.body.rotateAngleY;
        this.rightArm.rotateAngleY = 3.1415927F + this.body.rotateAngleY;
        // The arms sit 5 units out on either side along the body's turned X axis: at body yaw 0
        // the left arm is at offsetX 5, offsetZ 0 and the right at -5, 0.
        this.leftArm.offsetX = bodyCos * 5.0F;
        this.leftArm.offsetZ = -bodySin * 5.0F;
        this.rightArm.offsetX = -bodyCos * 5.0F;
        this.rightArm.offsetZ = bodySin * 5.0F;
    }

    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        this.setAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        ModelRenderer.render(this.body, scale);
        ModelRenderer.render(this.bottom, scale);
        ModelRenderer.render(this.head, scale);
        ModelRenderer.render(this.leftArm, scale);
        ModelRenderer.render(this.rightArm, scale);
    }
}
