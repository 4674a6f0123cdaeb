package net;

/**
 * Draws the item a two-legged entity holds in its right hand: lowered as the model is while the
 * entity sneaks, the right arm's transform, then the middle of the hand at the bottom of the arm
 * box, then the renderer's own offset.
 */
public class ItemLayerRenderer implements RenderHandler<LivingCreature> {
    private final HumanoidRenderer<?> renderer;

    public ItemLayerRenderer(HumanoidRenderer<?> renderer) {
        this.renderer = renderer;
    }

    @Override
    public void render(LivingCreature entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        ItemStack stack = entity.getHeldItemMainhand();
        if (stack == null) {
            return;
        }
        GlStateManager.pushMatrix();
        if (entity.isSneaking()) {
            GlStateManager.translate(0.0F, 0.2F, 0.0F);
        }
        this.renderer.getModelBiped().postRenderRightArm(scale);
        GlStateManager.translate(-1.0F * scale, 10.0F * scale, 0.0F);
        this.renderer.translateModel();
        DrawHelper3.drawShape(GameAccessor2.getItemRenderer(GameAccessor2.getInstance()), stack, entity, TransformType.THIRD_PERSON);
        GlStateManager.popMatrix();
    }

    @Override
    public boolean isVisible() {
        return false;
    }
}
