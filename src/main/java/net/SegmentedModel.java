/*
 * Builds a four-segment model laid end to end along Z and animates it as a side-to-side wave, each
 * segment swinging by a sine and shifting by a cosine whose phase advances with its index.
 */
package net;

public class SegmentedModel extends EntityState
{
    /**
     * Each row is width, height and depth of one segment; partOffsets must have one texture offset
     * row per size row.
     */
    private static final int[][] partSizes = new int[][] { {4, 3, 2}, {6, 4, 5}, {3, 3, 1}, {1, 2, 1}};
    private static final int[][] partOffsets = new int[][] { {0, 0}, {0, 5}, {0, 14}, {0, 18}};
    private static final int partCount = partSizes.length;
    private final ModelPart2[] parts = new ModelPart2[partCount];

    public SegmentedModel()
    {
        float z = -3.5F; // Starting Z position

        for(int i = 0; i < parts.length; ++i)
        {
            parts[i] = new ModelPart2(this, partOffsets[i][0], partOffsets[i][1]);
            ModelRenderer.addCuboid(parts[i], (float) partSizes[i][0] * -0.5F, 0.0F, (float) partSizes[i][2] * -.5F, partSizes[i][0], partSizes[i][1], partSizes[i][2]);
            // Boxes start at Y 24 minus their height, so every segment's bottom rests at 24.
            ModelRenderer.setOffset(parts[i], 0.0F, 24 - partSizes[i][1], z);
            if(i < parts.length - 1)
            {
                // Centres advance by half of each adjacent depth so segments touch: -3.5, 0, 3, 4.
                z += (float) (partSizes[i][2] + partSizes[i + 1][2]) * 0.5F;
            }
        }
    }

    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        for(ModelPart2 part : parts)
        {
            ModelRenderer.render(part, scale);
        }
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float time, float netHeadYaw, float headPitch, float scaleFactor, Entity4 entity)
    {
        for(int i = 0; i < parts.length; ++i)
        {
            // Segment 2 has the smallest yaw amplitude, 0.01 pi, and no sideways shift since |i -
            // 2| is 0; segments further from it move more.
            parts[i].rotateAngleY = MathHelper3.sin(time * 0.9F + (float) i * 0.15F * (float) Math.PI) * (float) Math.PI * 0.01F * (float) (1 + MathHelper2.absInt(i - 2));
            parts[i].offsetX = MathHelper3.cos(time * 0.9F + (float) i * 0.15F * (float) Math.PI) * (float) Math.PI * 0.1F * (float) MathHelper2.absInt(i - 2);
        }
    }
}
