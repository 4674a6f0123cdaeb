package net;

/**
 * A dispensing block at a position of a world, as its behaviours see it; the point is the centre
 * of the block.
 */
public class BlockSource implements Positioned3D {
	private final World world;
	private final GridPosition pos;

	public BlockSource(World world, GridPosition pos) {
		this.world = world;
		this.pos = pos;
	}

	@Override
	public World getWorld() {
		return this.world;
	}

	@Override
	public BlockPos getPos() {
		return this.pos instanceof BlockPos ? (BlockPos)this.pos : new BlockPos(this.pos);
	}

	@Override
	public int getMetadata() {
		BlockState2 state = this.world.getBlockState(this.pos);
		return state.getBlock().getMetaFromState(state);
	}

	@Override
	public double getX() {
		return this.pos.getX() + 0.5D;
	}

	@Override
	public double getY() {
		return this.pos.getY() + 0.5D;
	}

	@Override
	public double getZ() {
		return this.pos.getZ() + 0.5D;
	}

	public TileEntity getTileEntity() {
		return this.world.getTileEntity(this.pos);
	}
}
