/*
 * Defines a stem plant with AGE 0..7 and a FACING property, tied to the fruit block passed to its
 * constructor. Scheduled ticks may raise AGE by one; at 7 they try to put a fruit on a random
 * horizontal neighbour unless one is already adjacent. getActualState derives FACING from adjacent
 * fruit, since metadata stores only AGE. grow, reached through place, jumps AGE forward and clamps
 * it at 7. Breaking drops up to three seeds, with odds that rise with AGE, and the seed type
 * depends on the fruit block.
 */
package net;

import java.util.Iterator;
import java.util.Random;

public class StemBlock extends BushBlock implements BlockBehavior {
	public static final PropertyInteger AGE =
			IntegerProperties.createInteger(
					"".intern(),
					0,
					7
			);
	/**
	 * Values are limited by DirectionFilter; FACING is never read from metadata.
	 */
	public static final PropertyDirection FACING =
			EnumPropertyFactory.create(
					"".intern(),
					new DirectionFilter()
			);
	/**
	 * Fixed at construction and compared by identity when checking neighbours and choosing seeds.
	 */
	private final Block3 fruitBlock;

	protected StemBlock(Block3 block) {
		setDefaultState(
				BlockStates.withProperty(
						BlockStates.withProperty(
								BlockStateBuilder.getPrimary(this.stateContainer),
								AGE,
								IntBoxing.boxInt(0)
						),
						FACING,
						Direction.UP
				)
		);
		this.fruitBlock = block;
		setReplaceable(true);
		float sideSize = 0.125F;
		// The box spans 0.375..0.625 horizontally and is 0.25 tall.
		setBlockBounds(
				0.5F - sideSize,
				0.0F,
				0.5F - sideSize,
				0.5F + sideSize,
				0.25F,
				0.5F + sideSize
		);
		setCreativeTab(null);
	}

	@Override
	public BlockState2 getActualState(
			BlockState2 state,
			WorldView blocks,
			GridPosition position
	) {
		// Starts from UP, so a stem with no adjacent fruit reports UP.
		BlockState2 result = BlockStates.withProperty(state, FACING, Direction.UP);

		// The first horizontal direction in iteration order that holds the fruit wins; later
		// matches are ignored.
		Iterator iterator = DirectionUtil.iterateEntries(Direction2.HORIZONTAL);
		while (Iterators.hasNext(iterator)) {
			Object direction = Iterators.next(iterator);
			if (BlockStates.getBlock(BlockAccesses.getBlockState(
					blocks,
					(BlockPositions.offset(
							position,
							(Direction) direction
					))
			)) == this.fruitBlock) {
				result = BlockStates.withProperty(
						result,
						FACING,
						(Direction) direction
				);
				break;
			}
		}

		return result;
	}

	@Override
	protected boolean isValidGround(Block block) {
		return block == Blocks.farmland;
	}

	@Override
	public void scheduledTick(
			World world,
			GridPosition position,
			BlockState2 state,
			Random random
	) {
		super.scheduledTick(
				world,
				position,
				state,
				random
		);
		// Growth is only attempted when Worlds.getMeta for the position above returns at least 9.
		if (Worlds.getMeta(
				world,
				BlockPositions.up(position)
		) >= 9) {
			float growthChance =
					CropBlock.getGrowthChance(
							this,
							world,
							position
					);
			// The chance is 1 in (int)(25 / growthChance) + 1; for example growthChance 5 gives
			// nextInt(6), so 1 in 6.
			if (RandomUtil.nextInt(
					random,
					(int) (25.0F / growthChance)
							+ 1
			) == 0) {
				int age = IntBoxing.unboxInt((Integer) BlockStates.getValue(
						state,
						AGE
				));
				// Below 7, AGE rises by exactly one step per successful tick.
				if (age < 7) {
					Worlds.setBlockState(
							world,
							position,
							BlockStates.withProperty(
									state,
									AGE,
									IntBoxing.boxInt(age + 1)
							),
							2
					);
				} else {
					// A fruit already on any horizontal side stops this tick.
					Iterator iterator = DirectionUtil.iterateEntries(Direction2.HORIZONTAL);
					while (Iterators.hasNext(iterator)) {
						if (BlockStates.getBlock(Worlds.getChunkData(
								world,
								(BlockPositions.offset(
										position,
										(Direction) Iterators.next(iterator)
								))
						)) == this.fruitBlock) {
							return;
						}
					}

					// position now refers to the chosen neighbour, and the checks below read that
					// spot.
					position = BlockPositions.offset(
							position,
							DirectionUtil.pickRandom(
									Direction2.HORIZONTAL,
									random
							)
					);
					Block3 ground = BlockStates.getBlock(Worlds.getChunkData(
							world,
							BlockPositions.down(position)
					));
					// The spot must be air and stand on farmland, dirt or grass.
					if (BlockStates.getBlock(Worlds.getChunkData(
							world,
							position
					)).material == Material.AIR
							&& (ground == Blocks.farmland
							|| ground == Blocks.dirt
							|| ground == Blocks.grass)) {
						Worlds.canStore(
								world,
								position,
								this.fruitBlock.getDefaultState()
						);
					}
				}
			}
		}
	}

	public void grow(
			World world,
			GridPosition position,
			BlockState state
	) {
		// Adds randomIntRange(2, 5) to the current age; for example 6 + 3 = 9, which is stored as
		// 7.
		int age = IntBoxing.unboxInt((Integer) BlockStates.getValue(
				state,
				AGE
		)) + MathHelper2.randomIntRange(
				world.random,
				2,
				5
		);

		Worlds.setBlockState(
				world,
				position,
				BlockStates.withProperty(
						state,
						AGE,
						IntBoxing.boxInt(MathHelper2.minInt(
								7,
								age
						))
				),
				2
		);
	}

	@Override
	public int getColorMultiplier(
			BlockState2 state
	) {
		if (BlockStates.getBlock(state) != this) {
			return super.getColorMultiplier(state);
		} else {
			int age = IntBoxing.unboxInt((Integer) BlockStates.getValue(
					state,
					AGE
			));
			// Red is age*32, green 255 - age*8 and blue age*4; age 0 gives 0x00FF00 and age 7
			// gives 0xE0C71C.
			int buf = age * 32 << 16;
			buf |= 255 - age * 8 << 8;
			return buf | age * 4;
		}
	}

	@Override
	public int getColorAt(
			WorldView blocks,
			GridPosition position,
			int index
	) {
		// The index is ignored; the colour comes from the state at the position.
		return this.getColorMultiplier(BlockAccesses.getBlockState(
				blocks,
				position
		));
	}

	@Override
	public void onBlockLoaded() {
		float a = 0.125F;
		setBlockBounds(
				0.5F - a,
				0.0F,
				0.5F - a,
				0.5F + a,
				0.25F,
				0.5F + a
		);
	}

	@Override
	public void onBlockPlacedBy(
			BlockAccess blocks,
			BlockPos position
	) {
		// The height is (age*2 + 2)/16, from 0.125 at age 0 up to 1.0 at age 7.
		boundsMaxY =
				((IntBoxing.unboxInt((Integer) BlockStates.getValue(
						BlockAccesses.getBlockState(
								blocks,
								position
						),
						AGE
				)) * 2) + 2) / 16.0F;
		float f = 0.125F;
		setBlockBounds(
				0.5F - f,
				0.0F,
				0.5F - f,
				0.5F + f,
				(float) boundsMaxY,
				0.5F + f
		);
	}

	@Override
	public void dropBlockWithChance(
			World world,
			GridPosition position,
			BlockState2 state,
			float chance,
			int fortune
	) {
		super.dropBlockWithChance(
				world,
				position,
				state,
				chance,
				fortune
		);
		// Seeds are dropped only on the server, after the superclass drop has run.
		if (!world.isRemote) {
			BlockBase seed = getSeedItem();
			if (seed != null) {
				int age = IntBoxing.unboxInt((Integer) BlockStates.getValue(
						state,
						AGE
				));

				// Three tries, each succeeding when nextInt(15) <= age; at age 7 that is 8 of 15
				// values per try.
				for (int index = 0; index < 3; ++index) {
					if (RandomUtil.nextInt(
							world.random,
							15
					) <= age) {
						spawnItemEntity(
								world,
								position,
								new ItemStack(seed)
						);
					}
				}
			}
		}

	}

	protected BlockBase getSeedItem() {
		// Other fruit blocks give null, which stops seed drops and leaves no pick item.
		return this.fruitBlock == Blocks.pumpkin
				? Items.pumpkinSeeds : this.fruitBlock
				== Blocks.melon ? Items.melonSeeds : null;
	}

	@Override
	public BlockBase getItemDropped(
			BlockState2 drops,
			Random random,
			int modifier
	) {
		// There is no regular item drop; seeds come only from dropBlockWithChance.
		return null;
	}

	@Override
	public BlockBase getPickBlock(
			World world,
			GridPosition position
	) {
		return getSeedItem();
	}

	@Override
	public boolean tryPlace(
			World world,
			GridPosition position,
			BlockState2 state,
			boolean flag
	) {
		// Placement growth is allowed until AGE reaches 7.
		return IntBoxing.unboxInt((Integer) BlockStates.getValue(
				state,
				AGE
		)) != 7;
	}

	@Override
	public boolean canPlace(
			World world,
			Random random,
			GridPosition position,
			BlockState2 state
	) {
		return true;
	}

	@Override
	public void place(
			World world,
			Random random,
			GridPosition position,
			BlockState2 state
	) {
		grow(world, position, state);
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// Only AGE is decoded; FACING stays at the default UP until getActualState adjusts it.
		return BlockStates.withProperty(getDefaultState(), AGE, IntBoxing.boxInt(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return IntBoxing.unboxInt((Integer) BlockStates.getValue(
				state,
				AGE
		));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(
				this,
				AGE,
				FACING
		);
	}
}
