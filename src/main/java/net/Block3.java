package net;

/**
 * A block as the code written against positions as BlockPos, states as BlockState and the client
 * world as World2 sees it. Every Block is one; the methods below are the forms those blocks
 * override, and each answer here is that of a plain block.
 */
public abstract class Block3 {
	protected Block3() {
	}

	private Block block() {
		return (Block)this;
	}

	public static int getId(Block3 block) {
		return Block.getId((Block)block);
	}

	public abstract BlockStateContainer getStateContainer();

	public abstract BlockState2 getDefaultState();

	// ------------------------------------------------------------------ states

	public int getMetaFromState(BlockState state) {
		return state instanceof BlockState2 ? this.block().getMetaFromState((BlockState2)state) : 0;
	}

	public int getTickRate(World2 world) {
		return this.block().getTickRate((World)world);
	}

	/**
	 * How well the block stands up to an explosion (Explosion takes it through
	 * ItemHelper3.getDamageResistance when nothing set the explosion off).
	 */
	public float getPlayerHardness(Entity7 player) {
		return this.block().getExplosionResistance((Entity4)player);
	}

	/**
	 * Whether block is a diode of the same kind as this one; a plain block is only its own kind.
	 */
	public boolean isSameDiode(Block block) {
		return this == block;
	}

	/**
	 * A full block that stops movement, the kind a wire climbs over.
	 */
	public boolean isSolidCube() {
		return this.block().isNormalCube();
	}

	// ------------------------------------------------------------------ events

	public void onBlockPlacedBy(BlockAccess world, BlockPos pos) {
	}

	/**
	 * Sets the bounds for the block at pos; the plain form passes to the one the blocks written
	 * against BlockAccess override.
	 */
	public void onBlockPlacedBy(WorldView world, GridPosition pos) {
		if (world instanceof BlockAccess) {
			this.onBlockPlacedBy((BlockAccess)world, pos instanceof BlockPos ? (BlockPos)pos : new BlockPos(pos));
		}
	}

	// ------------------------------------------------------------------ drops

	public int getDamageDropped(BlockState2 state) {
		return this.block().damageDropped(state);
	}

	public int getDamageDropped(BlockState state) {
		return state instanceof BlockState2 ? this.getDamageDropped((BlockState2)state) : 0;
	}

	public int getDamageValue(BlockState state) {
		return this.getDamageDropped(state);
	}
}
