package net;

import java.util.List;
import java.util.Random;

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

	public BlockState getActualState(BlockState state, BlockAccess world, BlockPos pos) {
		return state;
	}

	public Item getMapColor(BlockState state) {
		return state instanceof BlockState2 ? this.block().getMapColor((BlockState2)state) : BlockUtil.getMapColor(this.block().getMaterial());
	}

	public BlockState getStateForPlacement(World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, Entity4 placer) {
		return this.block().getStateFromMeta(meta);
	}

	public BlockState getStateForPlacement(World2 world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, Entity4 placer) {
		return this.getStateForPlacement((World)world, pos, side, hitX, hitY, hitZ, meta, placer);
	}

	public boolean shouldRenderFace(BlockState state, boolean flag) {
		return !(state instanceof BlockState2) || this.block().shouldRenderFace((BlockState2)state, flag);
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

	public int getSignalStrength(BlockAccess world, BlockPos pos) {
		return this.block().getSignalStrength((WorldView)world, (GridPosition)pos);
	}

	public boolean isSolidAt(World world, BlockPos pos) {
		return this.block().isSolidAt(world, (GridPosition)pos);
	}

	public boolean isSolidAt(World2 world, BlockPos pos) {
		return this.isSolidAt((World)world, pos);
	}

	// ------------------------------------------------------------------ boxes

	/**
	 * A block written against these methods gives its own box; the plain one has none here.
	 */
	public Abilities getCollisionBoundingBox(World world, BlockPos pos) {
		return null;
	}

	public Abilities getCollisionBoundingBox(World2 world, BlockPos pos) {
		return this.getCollisionBoundingBox((World)world, pos);
	}

	public Abilities getSelectedBoundingBox(World world, BlockPos pos, BlockState state) {
		return this.getCollisionBoundingBox(world, pos);
	}

	public void addCollisionBoxes(World2 world, BlockPos pos, BlockState state, Abilities mask, List<Abilities> list, Entity7 entity) {
		Abilities box = this.getCollisionBoundingBox(world, pos);
		if (box != null) {
			list.add(box);
		}
	}

	public Collision collisionRayTrace(World2 world, BlockPos pos, AttributeInstance start, AttributeInstance end) {
		return null;
	}

	public AttributeInstance modifyCollisionRay(World2 world, BlockPos pos, Entity7 entity, AttributeInstance motion) {
		return motion;
	}

	// ------------------------------------------------------------------ events

	public void onBlockAdded(World world, BlockPos pos, BlockState state) {
	}

	public void onBlockAdded(World2 world, BlockPos pos, BlockState state) {
		this.onBlockAdded((World)world, pos, state);
	}

	public void scheduledTick(World world, BlockPos pos, BlockState state, Random random) {
	}

	public void scheduledTick(World2 world, BlockPos pos, BlockState state, Random random) {
		this.scheduledTick((World)world, pos, state, random);
	}

	public void breakBlock(World2 world, BlockPos pos, BlockState state) {
	}

	public void onBlockRemoved(World2 world, BlockPos pos, BlockState state) {
	}

	public void onBlockClicked(World2 world, BlockPos pos, PlayerEntity player) {
	}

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

	/**
	 * The block at pos was blown away by the explosion.
	 */
	public void onEntityCollision(World2 world, BlockPos pos, Explosion explosion) {
		this.block().onExploded(world, pos, explosion);
	}

	public void onEntityWalk(World2 world, BlockPos pos, Entity7 entity) {
	}

	public void onNeighborChange(World world, BlockPos pos, BlockState state, Block3 neighbor) {
	}

	public void onNeighborChange(World2 world, BlockPos pos, BlockState state, Block3 neighbor) {
		this.onNeighborChange((World)world, pos, state, neighbor);
	}

	public void randomDisplayTick(World2 world, BlockPos pos, BlockState state, Random random) {
	}

	public boolean onBlockActivated(World2 world, BlockPos pos, BlockState state, PlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
		return false;
	}

	// ------------------------------------------------------------------ drops

	public BlockBase getItemDropped(BlockState state, Random random, int fortune) {
		return state instanceof BlockState2 ? this.block().getItemDropped((BlockState2)state, random, fortune) : ItemUtil.getItemFromBlock(this.block());
	}

	public BlockBase getPickBlock(World world, BlockPos pos) {
		return this.block().getPickBlock(world, (GridPosition)pos);
	}

	public BlockBase getPickBlock(World2 world, BlockPos pos) {
		return this.getPickBlock((World)world, pos);
	}

	public int getDamageDropped(BlockState2 state) {
		return this.block().damageDropped(state);
	}

	public int getDamageDropped(BlockState state) {
		return state instanceof BlockState2 ? this.getDamageDropped((BlockState2)state) : 0;
	}

	public int getDamageValue(BlockState state) {
		return this.getDamageDropped(state);
	}

	protected ItemStack createDropStack(BlockState state) {
		return new ItemStack(this.block(), 1, this.getMetaFromState(state));
	}

	protected ItemStack getSilkTouchDrop(BlockState state) {
		return this.createDropStack(state);
	}

	public void dropExperience(World world, BlockPos pos, BlockState state, int fortune) {
		if (state instanceof BlockState2) {
			this.block().dropBlockWithChance(world, pos, (BlockState2)state, fortune);
		}
	}
}
