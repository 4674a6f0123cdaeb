package net;

import java.util.Random;

/**
 * The base of the liquids. POWER is the liquid's level: 0 a source, 1 to 7 ever thinner flow,
 * 8 and up a flow falling from above. The liquids name their scheduled update randomTick and
 * their neighbour update neighborChanged; lava meeting water hardens in canSurvive.
 */
public abstract class PlantBlock extends Block {
	public static final IntegerProperty POWER = PropertyFactory.create("POWER", 0, 15);

	protected PlantBlock(BlockMaterial material) {
		super(material);
		this.setDefaultState(BlockStateUtil3.withProperty(this.getDefaultState(), POWER, Integer.valueOf(0)));
	}

	/** The level under the name the still liquids (FungusBlock) read. */
	public static final IntegerProperty VARIANT = POWER;

	/**
	 * The still block of a liquid, which a flow becomes when its level stays: the one registered
	 * as 9 for water and as 11 for lava.
	 */
	public static Block blockForMaterial(BlockMaterial material) {
		return Block.getBlockById(material == BlockMaterial.lavaMaterial ? 11 : 9);
	}

	/**
	 * The flowing block of a liquid, which a still liquid becomes when a neighbour changes: the
	 * one registered as 8 for water and as 10 for lava.
	 */
	public static RedstoneWire getDoubleBlock(BlockMaterial material) {
		return (RedstoneWire)Block.getBlockById(material == BlockMaterial.lavaMaterial ? 10 : 8);
	}

	/**
	 * The level of this liquid at pos, or -1 where another block stands.
	 */
	protected int getPower(World world, GridPosition pos) {
		BlockState2 state = world.getBlockState(pos);
		return state.getBlock().getMaterial() == this.material ? BlockStateUtil3.getValue(state, POWER).intValue() : -1;
	}

	@Override
	public BoundingBox3 getSelectedBoundingBox(World world, GridPosition pos, BlockState2 state) {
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
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		return BlockStateUtil3.withProperty(this.getDefaultState(), POWER, Integer.valueOf(meta & 15));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return BlockStateUtil3.getValue(state, POWER).intValue();
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, POWER);
	}

	@Override
	public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random) {
		this.randomTick(world, pos, (BlockState)state, random);
	}

	public void randomTick(World world, GridPosition pos, BlockState state, Random random) {
	}

	@Override
	public void onNeighborChange(World world, GridPosition pos, BlockState2 state, Block neighbor) {
		this.neighborChanged(world, pos, state);
	}

	@Override
	public void breakBlock(World world, GridPosition pos, BlockState2 state) {
		this.neighborChanged(world, pos, state);
	}

	public void neighborChanged(World world, GridPosition pos, BlockState state) {
		this.canSurvive(world, pos, state);
	}

	/**
	 * Lava touching water on a side or from above hardens: a source into obsidian, a flow into
	 * cobblestone. True when it did.
	 */
	public boolean canSurvive(World world, GridPosition pos, BlockState state) {
		if (this.material != BlockMaterial.lavaMaterial) {
			return false;
		}
		for (Direction side : Direction.VALUES) {
			if (side != Direction.DOWN && world.getBlockState(pos.move(side)).getBlock().getMaterial() == BlockMaterial.fluidMaterial) {
				int level = BlockStateUtil3.getValue(state, POWER).intValue();
				world.setBlockState(pos, Block.getBlockById(level == 0 ? 49 : 4).getDefaultState());
				this.playMixEffects(world, pos);
				return true;
			}
		}
		return false;
	}

	/**
	 * Smoke rising from where lava and water met.
	 */
	protected void playMixEffects(World world, GridPosition pos) {
		for (int i = 0; i < 8; ++i) {
			world.spawnParticle(ParticleType.SMOKE_LARGE, pos.getX() + Math.random(), pos.getY() + 1.2D, pos.getZ() + Math.random(), 0.0D, 0.0D, 0.0D);
		}
	}
}
