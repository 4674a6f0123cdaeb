/*
 * Draws a head block on an ArcherMob's head unless the mob is invisible, placing it relative to
 * the model's head part inside its own pushed matrix so these transforms do not reach later
 * rendering.
 */
package net;

public class HeadLayerRenderer implements RenderHandler<ArcherMob> {

    private final Options options;

    public HeadLayerRenderer(Options options) {
        this.options = options;
    }

    @Override
    public void render(ArcherMob entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (!EntityVisibility.isInvisible(entity)) {
            GlStateManager.pushMatrix();

            // Applies the head part's rotation and offset, with 0.0625 being 1/16, the step from
            // model pixels to blocks.
            ModelRenderer.postRender(ActionContext.getModel(this.options).head, 0.0625F);

            float size = 0.625F;

            GlStateManager.translate(0.0F, -0.34375F, 0.0F);
            GlStateManager.rotate(180.0F, 0.0F, 1.0F, 0.0F);
            // Shrinks the item to 0.625 of full size, and the negated Y and Z components mirror
            // those two axes.
            GlStateManager.scale(size, -size, -size);

            ItemRenderHelper.renderItem(GameAccessor2.getItemRenderer(GameAccessor2.getInstance()), entity, new ItemStack(Blocks.HEAD_BLOCK, 1), TransformType.HEAD);

            GlStateManager.popMatrix();
        }
    }

    @Override
    public boolean isVisible() {
        return true;
    }
}
