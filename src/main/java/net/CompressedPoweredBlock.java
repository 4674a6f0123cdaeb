/*
 * A block keeping a tile entity and giving strong power 15 to every side, whatever its state.
 */
package net;

public class CompressedPoweredBlock extends Block {
	public CompressedPoweredBlock(BlockMaterial material, Item item) {
		super(material, item);
	}

	@Override
	public boolean hasTileEntity() {
		return true;
	}

	@Override
	public int getStrongPower(WorldView world, GridPosition pos, BlockState2 state, Direction side) {
		return 15;
	}
}
