/*
 * Humanoid model whose arms are rotated a quarter turn about X, then moved by the attack swing and
 * a small time-based sway. The boolean constructor flag chooses a single-box head on a 32-high
 * texture or a two-box head on a 64-high texture.
 */
package net;

public class ZombieArmModel extends HumanoidModel3 {

    public ZombieArmModel() {
        // Defaults give no box growth, no vertical offset and the 64-high texture variant.
        this(0.0F, 0.0F, false);
    }

    public ZombieArmModel(float f, float f1, boolean flag) {
        super(f, 0.0F, 64, flag ? 32 : 64);
        if (flag) {
            bipedHead = new ModelPart2(this, 0, 0);
            ModelRenderer.addBox(bipedHead, -4F, -10F, -4F, 8, 8, 8, f);
            ModelRenderer.setRotationPoint(bipedHead, 0.0F, 0.0F + f1, 0.0F);
        } else {
            bipedHead = new ModelPart2(this);
            ModelRenderer.setRotationPoint(bipedHead, 0.0F, 0.0F + f1, 0.0F);
            // Offsets from y 32 lie in the lower half of the 64-high texture.
            ModelRenderer.addBox(ModelRenderer.setTextureOffset(bipedHead, 0, 32), -4F, -10F, -4F, 8, 10, 8, f);
            ModelRenderer.addBox(ModelRenderer.setTextureOffset(bipedHead, 24, 32), -1F, -3F, -6F, 2, 4, 2, f);
        }
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5,
            Entity4 entity) {
        super.setRotationAngles(f, f1, f2, f3, f4, f5, entity);
        float f6 = MathHelper3.sin(this.swingProgress * 3.1415927F);
        // Squaring 1 - p makes f7 rise sooner than f6: at p = 0.5, f6 = sin(π/2) = 1 and f7 =
        // sin(0.75π) ≈ 0.707.
        float f7 = MathHelper3.sin((1.0F - (1.0F - this.swingProgress) * (1.0F - this.swingProgress)) * 3.1415927F);
        bipedRightArm.rotateAngleZ = 0.0F;
        bipedLeftArm.rotateAngleZ = 0.0F;
        bipedRightArm.rotateAngleY = -(0.1F - f6 * 0.6F);
        bipedLeftArm.rotateAngleY = 0.1F - f6 * 0.6F;
        bipedRightArm.rotateAngleX = -1.5707964F;
        bipedLeftArm.rotateAngleX = -1.5707964F;
        bipedRightArm.rotateAngleX -= f6 * 1.2F - f7 * 0.4F;
        bipedLeftArm.rotateAngleX -= f6 * 1.2F - f7 * 0.4F;
        // cos·0.05 + 0.05 stays in [0, 0.1], so each arm's Z sway runs between 0 and 0.1 radians,
        // mirrored between the arms; the X sway below stays within ±0.05.
        bipedRightArm.rotateAngleZ += MathHelper3.cos(f2 * 0.09F) * 0.05F + 0.05F;
        bipedLeftArm.rotateAngleZ -= MathHelper3.cos(f2 * 0.09F) * 0.05F + 0.05F;
        bipedRightArm.rotateAngleX += MathHelper3.sin(f2 * 0.067F) * 0.05F;
        bipedLeftArm.rotateAngleX -= MathHelper3.sin(f2 * 0.067F) * 0.05F;
    }
}
