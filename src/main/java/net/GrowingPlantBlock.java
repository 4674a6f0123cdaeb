/*
 * Crop-like bush that can only stay on farmland, ages from 0 to 3 on scheduled ticks, and spawns
 * seed items itself instead of using the normal drop path. The AGE value is stored directly as the
 * metadata number, and the state container holds AGE alone.
 */
package net;

import java.util.Random;

public class GrowingPlantBlock extends BushBlock {
	public static final IntegerProperty AGE = IntegerPropertyFactory.create(new String(decodeChars("")).intern(), 0, 3);

	protected GrowingPlantBlock() {
		super(BlockMaterial.grassMaterial, Item.PLANT_ITEM);
		// Every new plant starts at age 0.
		setDefaultState(BlockStateUtil3.withProperty(SharedState.getPrimary(stateContainer), AGE, IntegerUtils.boxInt(0)));
		setReplaceable(true);
		// The bounds cover the full width but only a quarter of the block's height.
		setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
		setCreativeTab(null);
	}

	// Decodes an obfuscated string constant.
	private static char[] decodeChars(String encoded) {
		char[] decoded = encoded.toCharArray();

		int key = 16;
		int i = 0;
		do {
			int mask = switch (i % 7) {
				case 0 -> 76;
				case 1 -> 103;
				case 2 -> 91;
				case 3 -> 97;
				case 4 -> 57;
				case 5 -> 118;
				default -> 79;
			};

			decoded[i] ^= (char) (key ^ mask);
			i++;
		} while (i < decoded.length);

		return decoded;
	}

	@Override
	protected boolean isValidGround(Block ground) {
		return ground == Blocks.FARMLAND;
	}

	@Override
	public boolean canBlockStay(World world, GridPosition pos, BlockState2 state) {
		// Only the block directly below is checked, and the state argument is not used.
		return isValidGround(BlockStateUtil3.getBlock(WorldFacade.getChunkData(world, BlockPosUtil.getDown(pos))));
	}

	@Override
	public void scheduledTick(World world, GridPosition pos, BlockState2 state, Random random) {
		int age = IntegerUtils.unboxInt((Integer) BlockStateUtil3.getProperty(state, AGE));
		// Below age 3, each tick has a 1-in-10 draw to move up one step; at age 3 the plant stops
		// growing.
		if (age < 3 && RandomUtil.nextInt(random, 10) == 0) {
			state = BlockStateUtil3.withProperty(state, AGE, IntegerUtils.boxInt(age + 1));
			WorldFacade.tryPlace(world, pos, state, 2);
		}
		// The superclass receives the advanced state when growth happened in this tick.
		super.scheduledTick(world, pos, state, random);
	}

	@Override
	public void dropBlockWithChance(World world, GridPosition pos, BlockState2 state, float chance, int fortune) {
		// Seeds are spawned only when the world is not remote.
		if (!world.isRemote) {
			int count = 1;
			if (IntegerUtils.unboxInt((Integer) BlockStateUtil3.getProperty(state, AGE)) >= 3) {
				// A plant at age 3 drops 2 plus a random draw bounded by 3; below age 3 it always
				// drops exactly one seed.
				count = 2 + RandomUtil.nextInt(world.rand, 3);
				if (fortune > 0) {
					// Fortune adds a further draw bounded by fortune + 1; with fortune 0 there is
					// no bonus.
					count += RandomUtil.nextInt(world.rand, fortune + 1);
				}
			}
			for (int i = 0; i < count; i++) {
				spawnItemEntity(world, pos, new ItemStack(Items.SEED));
			}
		}
	}

	@Override
	public BlockBase getItemDropped(BlockState2 state, Random random, int fortune) {
		// A null item here and zero from quantityDropped leave all seed drops to
		// dropBlockWithChance.
		return null;
	}

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public BlockBase getPickBlock(World world, GridPosition pos) {
		return Items.SEED;
	}

	@Override
	public BlockState2 getStateFromMeta(int meta) {
		// The meta number becomes AGE as it is, and getMetaFromState is the reverse, so age 2 is
		// stored as meta 2.
		return BlockStateUtil3.withProperty(getDefaultState(), AGE, IntegerUtils.boxInt(meta));
	}

	@Override
	public int getMetaFromState(BlockState2 state) {
		return IntegerUtils.unboxInt((Integer) BlockStateUtil3.getProperty(state, AGE));
	}

	@Override
	protected BlockStateContainer createStateContainer() {
		return new BlockStateContainer(this, AGE);
	}
}
