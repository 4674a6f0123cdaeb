/*
 * Draws three copies of the Blocks.LAYER_BLOCK block state on an EntityBomb, handing each to
 * DqFacade.setProgress under its own matrix transform. Two are placed relative to a shared body
 * transform, and the third is placed relative to the model's head part. Every GL change is
 * bracketed: the state is saved and restored, the cull face is set and reset, and each push is
 * matched by a pop.
 */
package net;

public class HeldItemRenderer2 implements RenderHandler<EntityBomb>
{
    private final RenderHost renderHost;

    public HeldItemRenderer2(RenderHost renderHost)
    {
        this.renderHost = renderHost;
    }

    @Override
    public void render(EntityBomb entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // Skipping a hidden or suppressed entity happens before any state is saved or pushed, so
        // this early exit needs no cleanup.
        if (!EntityStateAccessor.isHidden(entitylivingbaseIn) && !EntityStateAccessor.isSuppressed(entitylivingbaseIn))
        {
            Buffer2 debugRenderer = GameAccessor2.getRenderer(GameAccessor2.getInstance());
            ModelAccessor2.addEntry(this.renderHost, Sprite.TEXTURE);
            GlStateManager.saveState();
            GlStateManager.cullFace(1028);
            // This outer matrix carries the flip, offset and 42 degree turn shared by the first
            // two blocks; each inner push/pop keeps one block's offset from leaking into the next.
            GlStateManager.pushMatrix();
            GlStateManager.scale(1.0F, -1.0F, 1.0F);
            GlStateManager.translate(0.2F, 0.35F, 0.5F);
            GlStateManager.rotate(42.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.pushMatrix();
            GlStateManager.translate(-0.5F, -0.5F, 0.5F);
            DqFacade.setProgress(debugRenderer, BlockStateAccessor.getBlockState(Blocks.LAYER_BLOCK), 1.0F);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.translate(0.1F, 0.0F, -0.6F);
            // Stacked on the outer 42 degree turn, this gives the second block 84 degrees about Y
            // in total.
            GlStateManager.rotate(42.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.translate(-0.5F, -0.5F, 0.5F);
            DqFacade.setProgress(debugRenderer, BlockStateAccessor.getBlockState(Blocks.LAYER_BLOCK), 1.0F);
            GlStateManager.popMatrix();
            // Popping the outer matrix first means the head-relative block starts free of the body
            // transforms.
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            // third block follows the model's head part
            ModelHelper2.postRender(((ModelHumanoidBase) ModelAccessor2.getModel(this.renderHost)).head, 0.0625F);
            GlStateManager.scale(1.0F, -1.0F, 1.0F);
            GlStateManager.translate(0.0F, 0.7F, -0.2F);
            GlStateManager.rotate(12.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.translate(-0.5F, -0.5F, 0.5F);
            DqFacade.setProgress(debugRenderer, BlockStateAccessor.getBlockState(Blocks.LAYER_BLOCK), 1.0F);
            GlStateManager.popMatrix();
            GlStateManager.cullFace(1029);
            GlStateManager.restoreState();
        }
    }

    /**
     * Always true; no entity state is consulted.
     */
    @Override
    public boolean shouldCombineTextures()
    {
        return true;
    }
}
