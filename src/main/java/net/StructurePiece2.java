package net;

import java.util.Random;

/**
 * The base of the village pieces. A piece is built on the ground: the first time it is built it
 * finds the average ground height under it (groundLevel) and moves its box there. The pieces
 * write the names setBlock, fillBox, getBlockAt and the like for the placing methods of
 * StructureComponent; metadata given for a piece facing north is turned to the piece's facing
 * by getMetadataWithOffset and its other names.
 */
public abstract class StructurePiece2 extends StructureComponent {
	protected int groundLevel = -1;
	protected PieceType start;
	private int residents;

	public StructurePiece2() {
		super(0);
	}

	protected StructurePiece2(PieceType start, int componentType) {
		super(componentType);
		this.start = start;
	}

	@Override
	protected void writeToNbt(NbtCompound tag) {
		this.writeNbt(tag);
	}

	@Override
	protected void readFromNbt(NbtCompound tag) {
		this.readNbt(tag);
	}

	protected void writeNbt(NbtCompound tag) {
		NbtUtil2.setInt(tag, "groundLevel", this.groundLevel);
		NbtUtil2.setInt(tag, "residents", this.residents);
	}

	protected void readNbt(NbtCompound tag) {
		this.groundLevel = NbtUtil2.getInt(tag, "groundLevel");
		this.residents = NbtUtil2.getInt(tag, "residents");
	}

	/**
	 * A box the pieces may stand in: any box there is.
	 */
	protected static boolean isValidBox(BoundingBox2 box) {
		return box != null;
	}

	protected static boolean isValidSize(BoundingBox2 box) {
		return isValidBox(box);
	}

	/**
	 * The average height of the top solid or liquid block over the columns of this piece inside
	 * box, or -1 when none of them is inside.
	 */
	protected int findGroundLevel(World world, BoundingBox2 box) {
		int total = 0;
		int count = 0;
		for (int z = this.boundingBox.minZ; z <= this.boundingBox.maxZ; ++z) {
			for (int x = this.boundingBox.minX; x <= this.boundingBox.maxX; ++x) {
				GridPosition pos = new GridPosition(x, 64, z);
				if (box.isVecInside(pos)) {
					total += world.getTopSolidOrLiquidBlock(pos).getY();
					++count;
				}
			}
		}
		return count == 0 ? -1 : total / count;
	}

	protected void setBlock(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBlock(world, state, x, y, z, box);
	}

	protected void fillBox(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState2 border, BlockState2 inside, boolean existingOnly) {
		this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, border, inside, existingOnly);
	}

	protected BlockState2 getBlockAt(World world, int x, int y, int z, BoundingBox2 box) {
		return this.getBlockStateFromPos(world, x, y, z, box);
	}

	protected BlockState2 getBlock(World world, int x, int y, int z, BoundingBox2 box) {
		return this.getBlockStateFromPos(world, x, y, z, box);
	}

	protected BlockState2 getBlockState(World world, int x, int y, int z, BoundingBox2 box) {
		return this.getBlockStateFromPos(world, x, y, z, box);
	}

	/**
	 * Clears the column at the local position from y up to the top of the world.
	 */
	protected void clearAbove(World world, int x, int y, int z, BoundingBox2 box) {
		GridPosition pos = new GridPosition(this.getXWithOffset(x, z), this.getYWithOffset(y), this.getZWithOffset(x, z));
		if (box.isVecInside(pos)) {
			while (!world.isAirBlock(pos) && pos.getY() < 255) {
				world.setBlockState(pos, Blocks.AIR.getDefaultState(), 2);
				pos = pos.moveUpOne();
			}
		}
	}

	protected void clearColumn(World world, int x, int y, int z, BoundingBox2 box) {
		this.clearAbove(world, x, y, z, box);
	}

	protected void placeColumn(World world, int x, int y, int z, BoundingBox2 box) {
		this.clearAbove(world, x, y, z, box);
	}

	protected void fillBelow(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBelowBlock(world, state, x, y, z, box);
	}

	protected void fillColumnDown(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBelowBlock(world, state, x, y, z, box);
	}

	protected void fillDownwards(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBelowBlock(world, state, x, y, z, box);
	}

	/**
	 * A wooden door, both halves, facing the given way.
	 */
	protected void placeDoor(World world, BoundingBox2 box, Random random, int x, int y, int z, Direction facing) {
		BlockState2 door = withFacing(Blocks.WOODEN_DOOR.getDefaultState(), facing);
		this.placeBlock(world, door.withProperty(BlockProperties.HALF, DoorHalf.LOWER), x, y, z, box);
		this.placeBlock(world, door.withProperty(BlockProperties.HALF, DoorHalf.UPPER), x, y + 1, z, box);
	}

	protected void createChest(World world, BoundingBox2 box, Random random, int x, int y, int z, Direction facing) {
		this.placeDoor(world, box, random, x, y, z, facing);
	}

	/**
	 * Counts the residents of this piece up to count. No kind of villager exists to spawn, so
	 * none appear.
	 */
	protected void spawnResidents(World world, BoundingBox2 box, int x, int y, int z, int count) {
		while (this.residents < count) {
			this.getFloorOffset(this.residents, 0);
			++this.residents;
		}
	}

	protected void spawnVillagers(World world, BoundingBox2 box, int x, int y, int z, int count) {
		this.spawnResidents(world, box, x, y, z, count);
	}

	protected void placeSpawn(World world, BoundingBox2 box, int x, int y, int z, int count) {
		this.spawnResidents(world, box, x, y, z, count);
	}

	/**
	 * The trade of the index-th resident; the base keeps the one given.
	 */
	protected int getFloorOffset(int index, int trade) {
		return this.getGroundY(index, trade);
	}

	protected int getGroundY(int index, int trade) {
		return trade;
	}

	protected int getMetadataWithOffset(Block block, int meta) {
		return rotateMeta(this, block, meta);
	}

	protected int blockMeta(Block block, int meta) {
		return rotateMeta(this, block, meta);
	}

	protected int encodeMeta(Block block, int meta) {
		return rotateMeta(this, block, meta);
	}

	/**
	 * The metadata of the block's state as the piece turns it: every horizontal facing in the
	 * state is read as for a piece facing north (north is local +z, the piece's facing) and turned
	 * the way the piece's own local x and z are.
	 */
	static int rotateMeta(StructureComponent piece, Block block, int meta) {
		BlockState2 state = block.getStateFromMeta(meta);
		for (IProperty property : state.getProperties().keySet()) {
			if (property.getKeyType() == Direction.class) {
				Direction local = (Direction)state.getValue(property);
				Direction turned = turn(piece, local);
				if (turned != null && property.getValues().contains(turned)) {
					state = state.withProperty(property, turned);
				}
			}
		}
		return block.getMetaFromState(state);
	}

	private static Direction turn(StructureComponent piece, Direction local) {
		if (piece.facing == null || local.getDamage() != 0) {
			return local;
		}
		int dx = piece.getXWithOffset(local.getCount(), -local.getMaxDamage()) - piece.getXWithOffset(0, 0);
		int dz = piece.getZWithOffset(local.getCount(), -local.getMaxDamage()) - piece.getZWithOffset(0, 0);
		for (Direction direction : Direction.VALUES) {
			if (direction.getCount() == dx && direction.getDamage() == 0 && direction.getMaxDamage() == dz) {
				return direction;
			}
		}
		return null;
	}

	/**
	 * The state with every horizontal facing in it set to the given one.
	 */
	static BlockState2 withFacing(BlockState2 state, Direction facing) {
		for (IProperty property : state.getProperties().keySet()) {
			if (property.getKeyType() == Direction.class && property.getValues().contains(facing)) {
				state = state.withProperty(property, facing);
			}
		}
		return state;
	}
}
