/*
 * Builds a chain of seven boxes laid end to end along Z plus three extra boxes set over links 2, 4
 * and 1, and animates the chain as a travelling wave. The constructor takes each link's size and
 * texture offset from the two static tables and records its pivot Z in zOffsets, which the extra
 * boxes reuse. render calls setAngles first, then draws all links and extra boxes at one scale.
 */
package net;

public class ModelSegmentedLegs extends EntityState {
    private final ModelPart2[] legs = new ModelPart2[7];
    private final ModelPart2[] bodyParts;
    private final float[] zOffsets = new float[7];
    private static final int[][] boxSizes = {};
    private static final int[][] textureOffsets = {};

    public ModelSegmentedLegs() {
        float j = -3.5F;
        int i = 0;

        int k;
        for(k = 0; k < this.legs.length; ++k) {
            this.legs[k] = new ModelPart2(this, textureOffsets[i][0], textureOffsets[i][1]);
            ModelRenderer.addBox(this.legs[k], boxSizes[i][0] * -0.5F, 0.0F, boxSizes[i][2] * -0.5F, boxSizes[i][0], boxSizes[i][1], boxSizes[i][2]);
            // Pivot Y is 24 minus the box height, so every box's bottom lands at y=24 whatever its
            // height.
            ModelRenderer.setRotationPoint(this.legs[k], 0.0F, (float)(24 - boxSizes[i][1]), j);
            this.zOffsets[k] = j;
            if (k < this.legs.length - 1) {
                // Stepping by half this depth plus half the next keeps consecutive boxes touching;
                // depths 2 and 4 would move the pivot by 3. The table row advances only while
                // another link follows.
                j += (boxSizes[i][2] + boxSizes[i + 1][2]) * 0.5F;
                ++i;
            }
        }

        this.bodyParts = new ModelPart2[3];
        this.bodyParts[0] = new ModelPart2(this, 20, 0);
        ModelRenderer.addBox(this.bodyParts[0], -5.0F, 0.0F, (float)boxSizes[2][2] * -0.5F, 10, 8, boxSizes[2][2]);
        ModelRenderer.setRotationPoint(this.bodyParts[0], 0.0F, 16.0F, this.zOffsets[2]);
        this.bodyParts[1] = new ModelPart2(this, 20, 11);
        ModelRenderer.addBox(this.bodyParts[1], -3.0F, 0.0F, (float)boxSizes[4][2] * -0.5F, 6, 4, boxSizes[4][2]);
        ModelRenderer.setRotationPoint(this.bodyParts[1], 0.0F, 20.0F, this.zOffsets[4]);
        this.bodyParts[2] = new ModelPart2(this, 20, 18);
        ModelRenderer.addBox(this.bodyParts[2], -3.0F, 0.0F, (float)boxSizes[4][2] * -0.5F, 6, 5, boxSizes[1][2]);
        ModelRenderer.setRotationPoint(this.bodyParts[2], 0.0F, 19.0F, this.zOffsets[1]);
    }

    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float xAngle, float yAngle, float rotationScale) {
        this.setAngles(limbSwing, limbSwingAmount, ageInTicks, xAngle, yAngle, rotationScale, entity);
        ModelPart2[] legsPart = this.legs;
        int bodyPartsLength = legsPart.length;

        int legsLength;
        for(legsLength = 0; legsLength < bodyPartsLength; ++legsLength) {
            ModelPart2 legPart = legsPart[legsLength];
            ModelRenderer.render(legPart, rotationScale);
        }

        legsPart = this.bodyParts;
        bodyPartsLength = legsPart.length;

        for (legsLength = 0; legsLength < bodyPartsLength; ++legsLength) {
            ModelPart2 bodyPart = legsPart[legsLength];
            ModelRenderer.render(bodyPart, rotationScale);
        }
    }

    @Override
    public void setAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float xAngle, float yAngle, float rotationScale, Entity4 entity) {
        for(int i = 0; i < this.legs.length; ++i) {
            // Each link's phase lags by 0.15pi per index, giving a wave down the chain; yaw
            // amplitude is 0.05pi times (1 + |i-2|), so link 2 swings least, about 0.157 rad, and
            // link 0 three times as much.
            this.legs[i].rotateAngleY = MathHelper3.cos(ageInTicks * 0.9F + (float)i * 0.15F * 3.1415927F) * 3.1415927F * 0.05F * (float)(1 + MathHelper2.abs(i - 2));
            // Sideways offset scales with |i-2|, so link 2 never shifts and link 0 swings up to
            // 0.4pi, about 1.26 units.
            this.legs[i].offsetX = MathHelper3.sin(ageInTicks * 0.9F + (float)i * 0.15F * 3.1415927F) * 3.1415927F * 0.2F * (float) MathHelper2.abs(i - 2);
        }

        // Each extra box copies the motion of the link it sits on; the one over link 2 copies only
        // yaw because that link's offsetX is always zero.
        this.bodyParts[0].rotateAngleY = this.legs[2].rotateAngleY;
        this.bodyParts[1].rotateAngleY = this.legs[4].rotateAngleY;
        this.bodyParts[1].offsetX = this.legs[4].offsetX;
        this.bodyParts[2].rotateAngleY = this.legs[1].rotateAngleY;
        this.bodyParts[2].offsetX = this.legs[1].offsetX;
    }
}
