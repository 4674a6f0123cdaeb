/*
 * A small plant-like block that can only stay on grass, dirt or farmland. Placement (isSolidAt)
 * and survival (canBlockStay) both test the block directly below. Neighbor changes and scheduled
 * ticks both run checkAndDropBlock, which drops the block and puts air in its place once that
 * ground is gone.
 */
package net;

import java.util.Random;

public class BushBlock extends Block
{
	protected BushBlock() {
		this(BlockMaterial.grassMaterial);
	}
	
	protected BushBlock(final BlockMaterial materialIn) {
		this(materialIn, BlockUtil.getItemFor(materialIn));
	}
	
	protected BushBlock(final BlockMaterial materialIn, final Item itemIn) {
		super(materialIn, itemIn);
		this.setReplaceable(true);
		final float f = 0.2f;
		// The box is 0.4 wide on X and Z, centred in the cell from 0.3 to 0.7, and 0.6 tall from
		// the floor.
		this.setBlockBounds(0.3f, 0.0f, 0.3f, 0.7f, 0.6f, 0.7f);
		this.setCreativeTab(CreativeTabs.tabDecorations);
	}
	
	@Override
	public boolean isSolidAt(final World worldIn, final GridPosition pos) {
		// Placement needs both the inherited check and valid ground below; canBlockStay repeats
		// only the ground half.
		return super.isSolidAt(worldIn, pos) && this.isValidGround(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos))));
	}
	
	protected boolean isValidGround(final Block block) {
		return block == Blocks.grass || block == Blocks.dirt || block == Blocks.farmland;
	}
	
	@Override
	public void onNeighborChange(final World worldIn, final GridPosition pos, final BlockState2 state, final Block neighborBlock) {
		super.onNeighborChange(worldIn, pos, state, neighborBlock);
		this.checkAndDropBlock(worldIn, pos, state);
	}
	
	@Override
	public void scheduledTick(final World worldIn, final GridPosition pos, final BlockState2 state, final Random random) {
		this.checkAndDropBlock(worldIn, pos, state);
	}
	
	/**
	 * Called from both the neighbor-change and scheduled-tick paths, so a bush whose ground is
	 * replaced is removed on whichever comes first.
	 */
	protected void checkAndDropBlock(final World worldIn, final GridPosition pos, final BlockState2 state) {
		if (!this.canBlockStay(worldIn, pos, state)) {
			// Drops happen before the cell is cleared, while the block's state is still the one
			// passed in.
			this.dropExperience(worldIn, pos, state, 0);
			WorldFacade.tryPlace(worldIn, pos, Blocks.air.getDefaultState(), 3);
		}
	}
	
	public boolean canBlockStay(final World worldIn, final GridPosition pos, final BlockState2 state) {
		return this.isValidGround(BlockStateUtil3.getBlock(WorldFacade.getChunkData(worldIn, BlockPosUtil.down(pos))));
	}
	
	@Override
	public BoundingBox3 getSelectedBoundingBox(final World worldIn, final GridPosition pos, final BlockState2 state) {
		// Returning null gives the bush no selection outline.
		return null;
	}
	
	@Override
	public boolean isOpaqueCube() {
		return false;
	}
	
	@Override
	public boolean isFullBlock() {
		return false;
	}
	
	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.CUTOUT;
	}
}
