/*
 * Draws the block state held by a block entity while its partial progress is below 1 and the block
 * is not air. It sets up texture, blending and culling state and fills one shared vertex builder.
 * It then chooses one of three model passes, resets the translation and draws the buffer. Lighting
 * is disabled at the start and re-enabled at the end, so both must stay paired.
 */
package net;

public class BlockStateRenderer extends Renderer<BlockEntity> {
    private final Buffer2 buffer = GameAccessor2.getPlayerState(GameAccessor2.getInstance());

    @Override
    public void render(BlockEntity entity, double x, double y, double z, float partialTicks, int destroyStage) {
        BlockPos pos = EntityAccessor5.getPosition(entity);
        BlockState2 state = EntityAccessor5.getEntityData(entity);
        Block3 block = BlockStates.getBlock(state);
        if (ItemHelper3.getMaterial(block) != Material.AIR && EntityAccessor5.getPartialHealth(entity, partialTicks) < 1.0F) {
            SharedBuffer shared = GlStateUtil.getShared();
            VertexBuilder builder = GlStateUtil.getBuffer(shared);
            this.bindTexture(Sprite.BLOCK_ATLAS);
            RenderState2.disableLighting();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.enableBlend();
            GlStateManager.disableCull();
            // The shade model depends only on this flag, not on the block being drawn.
            if (GameAccessor2.isSnooperEnabled()) {
                GlStateManager.shadeModel(7425);
            } else {
                GlStateManager.shadeModel(7424);
            }

            BufferHelper.begin(builder, 7, DrawMode.BLOCK);
            // The vertices are offset by the render position minus the block position, so models
            // built at world coordinates land at the camera-relative spot. A per-axis interpolated
            // entity offset is then added on top.
            BufferHelper.setTranslation(builder, (double) ((float) x - BlockPosUtil.getX(pos) + EntityAccessor5.getScale(entity, partialTicks)), (double) ((float) y - BlockPosUtil.getY(pos) + EntityAccessor5.getYawAngle(entity, partialTicks)), (double) ((float) z - BlockPosUtil.getZ(pos) + EntityAccessor5.getPitchAngle(entity, partialTicks)));
            World2 world = this.getWorld();

            // A piston head past the halfway point is never short here; below 0.5 it is forced
            // short, so a progress of 0.3 renders the short head model.
            if (block == Blocks.pistonHead && EntityAccessor5.getPartialHealth(entity, partialTicks) < 0.5F) {
                BlockState2 shortState = BlockStates.withProperty(state, BlockProperties.SHORT, Boolean.TRUE);
                BlockRenderer.renderModel(ModelCache.getTarget(this.buffer), world, ModelCache.resolveStep(this.buffer, shortState, world, pos), shortState, pos, builder, true);
            } else if (EntityAccessor5.isHeadVisible(entity) && !EntityAccessor5.isExtending(entity)) {
                PistonType type = block == Blocks.stickyPiston ? PistonType.STICKY : PistonType.DEFAULT;
                BlockState2 headBase = BlockStates.withProperty(BlockStates.withProperty(BlockStateFactory.getDefaultState(Blocks.pistonHead), BlockProperties.TYPE, type), BlockProperties.FACING, BlockStates.getValue(state, PropertyKeys2.FACING));
                // The head is short once progress reaches 0.5, so 0.4 gives a full-length head and
                // 0.6 a short one.
                BlockState2 headState = BlockStates.withProperty(headBase, BlockProperties.SHORT, BooleanHelper.valueOf(EntityAccessor5.getPartialHealth(entity, partialTicks) >= 0.5F));
                BlockRenderer.renderModel(ModelCache.getTarget(this.buffer), world, ModelCache.resolveStep(this.buffer, headState, world, pos), headState, pos, builder, true);
                // The base is drawn without the entity offsets, so it stays fixed at its own block
                // while the head above was drawn moved.
                BufferHelper.setTranslation(builder, (double) ((float) x - BlockPosUtil.getX(pos)), (double) ((float) y - BlockPosUtil.getY(pos)), (double) ((float) z - BlockPosUtil.getZ(pos)));
                BlockStates.withProperty(state, PropertyKeys2.EXTENDED, Boolean.TRUE);
                BlockRenderer.renderModel(ModelCache.getTarget(this.buffer), world, ModelCache.resolveStep(this.buffer, state, world, pos), state, pos, builder, true);
            } else {
                BlockRenderer.renderModel(ModelCache.getTarget(this.buffer), world, ModelCache.resolveStep(this.buffer, state, world, pos), state, pos, builder, false);
            }

            // The builder is shared, so its translation is cleared before drawing to avoid
            // shifting whatever uses it next.
            BufferHelper.setTranslation(builder, 0.0D, 0.0D, 0.0D);
            GlStateUtil.draw(shared);
            RenderState2.enableLighting();
        }
    }
}
