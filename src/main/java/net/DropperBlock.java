package net;

/**
 * A dropper: a FacingPoweredBlock whose block entity is a DropperTile.
 */
public class DropperBlock extends FacingPoweredBlock {
	@Override
	public BlockEntity createTileEntity(World world, int meta) {
		return new DropperTile();
	}
}
