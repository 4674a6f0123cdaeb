/*
 * Renders the entity's getInventory block state inside a translated, rotated, half-size matrix,
 * and skips everything when that block's material is AIR. The packed value from getValue is split
 * into two coordinates for the TEXTURE1 float range before the model texture is bound and
 * setProgress runs.
 */
package net;

public class HeldItemRenderer3 implements RenderHandler<EntityHolder> {

	private final LayerModel model;

	public HeldItemRenderer3(LayerModel model) {
		this.model = model;
	}

	@Override
	public void render(EntityHolder entity, float offset, float startRotation, float deltaTime, float rotationOffset,
			float posX, float posY, float scale) {
		
		BlockState i_block = EntityDelegates2.getInventory(entity);
		
		if (BlockFactory.getMaterial(BlockStates.getBlock(i_block)) != Material.AIR) {
			Buffer2 b_impl = GameAccessor2.getPlayerState(GameAccessor2.getInstance());
			
			// beginLayer and pushMatrix must stay paired with popMatrix and endLayer below, or
			// later draws inherit this transform and layer.
			GlStateManager.beginLayer();
			GlStateManager.pushMatrix();
			GlStateManager.translate(0.0F, 0.6875F, -0.75F);
			GlStateManager.rotate(20.0F, 1.0F, 0.0F, 0.0F);
			GlStateManager.rotate(45.0F, 0.0F, 1.0F, 0.0F);
			GlStateManager.translate(0.25F, 0.1875F, 0.25F);
			// The negative x and y factors flip the model while halving its size.
			GlStateManager.scale(-0.5F, -0.5F, 0.5F);
			
			// split the packed value into its two coordinates
			int i_int = EntityDelegates2.getValue(entity, deltaTime);
			// Example: 131075 = 2 * 65536 + 3 gives 3 as the low part and 2 as the high part;
			// Java's % and / keep the sign of a negative value.
			int i_int3 = i_int % 65536;
			int i_int2 = i_int / 65536;
			
			GlCapabilities.setFloatRange(GlCapabilityState.TEXTURE1, (float) i_int3 / 1.0F, (float) i_int2 / 1.0F);
			
			GlStateManager.color(1.0F, 1.0F, 1.0F, 1.0F);

			ModelTextures.bind(this.model, Sprite.layerSprite);

			RenderFacade.setProgress(b_impl, i_block, 1.0F);

			GlStateManager.popMatrix();
			GlStateManager.endLayer();
		}
	}

	@Override
	public boolean isVisible() {
		return false;
	}
}
