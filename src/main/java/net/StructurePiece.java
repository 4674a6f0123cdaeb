package net;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The base of the stronghold pieces. Each piece has a doorway kind (variant) chosen at random,
 * is built of stone bricks chosen by a BlockSelector, and leaves nothing built where liquid
 * lies. create picks the next piece: the kinds are tried in a random order and the first that
 * fits is taken.
 */
public abstract class StructurePiece extends StructureComponent {
	protected Mode2 variant = Mode2.OPENING;

	/**
	 * Chooses the block for each position of a filled box; wall is true on the box's faces.
	 */
	public interface BlockSelector {
		BlockState2 select(Random random, int x, int y, int z, boolean wall);
	}

	public StructurePiece() {
		super(0);
	}

	protected StructurePiece(int componentType) {
		super(componentType);
	}

	@Override
	protected void writeToNbt(NbtCompound tag) {
		NbtUtil2.setInt(tag, "variant", this.variant.ordinal());
	}

	@Override
	protected void readFromNbt(NbtCompound tag) {
		this.variant = Mode2.values()[Math.floorMod(NbtUtil2.getInt(tag, "variant"), Mode2.values().length)];
	}

	public static StructurePiece create(List<StructureComponent> list, Random random, int x, int y, int z, Direction facing, int componentType) {
		List<Integer> kinds = new ArrayList<Integer>();
		kinds.add(0);
		kinds.add(1);
		Collections.shuffle(kinds, random);
		for (int kind : kinds) {
			StructurePiece piece = kind == 0 ? StructureRoomPiece.createPiece(list, random, x, y, z, facing, componentType) : VillageHouse.createPiece(list, random, x, y, z, facing, componentType);
			if (piece != null) {
				return piece;
			}
		}
		return null;
	}

	public void addChildren(StructureComponent start, List<StructureComponent> list, Random random) {
	}

	/**
	 * Adds the next piece beyond the far end of this one, offsetX along its width and offsetY
	 * up, and queues it with the start to add its own children.
	 */
	protected void addNextComponent(PieceHolder start, List<StructureComponent> list, Random random, int offsetX, int offsetY) {
		if (this.facing == null) {
			return;
		}
		int x;
		int z;
		switch (this.facing) {
			case NORTH:
				x = this.boundingBox.minX + offsetX;
				z = this.boundingBox.minZ - 1;
				break;
			case SOUTH:
				x = this.boundingBox.minX + offsetX;
				z = this.boundingBox.maxZ + 1;
				break;
			case WEST:
				x = this.boundingBox.minX - 1;
				z = this.boundingBox.minZ + offsetX;
				break;
			case EAST:
				x = this.boundingBox.maxX + 1;
				z = this.boundingBox.minZ + offsetX;
				break;
			default:
				return;
		}
		StructurePiece piece = create(list, random, x, this.boundingBox.minY + offsetY, z, this.facing, this.getComponentType() + 1);
		if (piece != null) {
			list.add(piece);
			start.pendingChildren.add(piece);
		}
	}

	protected void addChildPiece(StructureOceanStart start, List<StructureComponent> list, Random random, int offsetX, int offsetY) {
		this.addNextComponent(start, list, random, offsetX, offsetY);
	}

	/**
	 * A box the pieces may stand in: one above the bottom of the world.
	 */
	protected static boolean isValidBoundingBox(BoundingBox2 box) {
		return box != null && box.minY > 0;
	}

	protected static boolean canPlace(BoundingBox2 box) {
		return isValidBoundingBox(box);
	}

	protected Mode2 getRandomDoor(Random random) {
		return Mode2.values()[random.nextInt(Mode2.values().length)];
	}

	protected Mode2 randomVariant(Random random) {
		return this.getRandomDoor(random);
	}

	/**
	 * Whether liquid lies anywhere on the faces of the box, within the given box.
	 */
	protected boolean isInLiquid(World world, BoundingBox2 box) {
		BoundingBox2 own = this.boundingBox;
		for (int x = Math.max(own.minX - 1, box.minX); x <= Math.min(own.maxX + 1, box.maxX); ++x) {
			for (int z = Math.max(own.minZ - 1, box.minZ); z <= Math.min(own.maxZ + 1, box.maxZ); ++z) {
				for (int y = Math.max(own.minY - 1, box.minY); y <= Math.min(own.maxY + 1, box.maxY); ++y) {
					boolean face = x == own.minX - 1 || x == own.maxX + 1 || y == own.minY - 1 || y == own.maxY + 1 || z == own.minZ - 1 || z == own.maxZ + 1;
					if (face && world.getBlockState(new GridPosition(x, y, z)).getBlock().getMaterial().isLiquid()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	protected boolean isBlocked(World world, BoundingBox2 box) {
		return this.isInLiquid(world, box);
	}

	protected void setBlock(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBlock(world, state, x, y, z, box);
	}

	/**
	 * Fills the local box with the blocks the selector picks; with existingOnly, air is left as
	 * it is.
	 */
	protected void fillWithRandomBlocks(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly, Random random, BlockSelector selector) {
		for (int y = minY; y <= maxY; ++y) {
			for (int x = minX; x <= maxX; ++x) {
				for (int z = minZ; z <= maxZ; ++z) {
					if (!existingOnly || this.getBlockStateFromPos(world, x, y, z, box).getBlock() != Blocks.AIR) {
						boolean wall = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
						this.placeBlock(world, selector.select(random, x, y, z, wall), x, y, z, box);
					}
				}
			}
		}
	}

	protected void fillRandomized(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly, Random random, BlockSelector selector) {
		this.fillWithRandomBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly, random, selector);
	}

	/**
	 * Clears a doorway three blocks wide and high from the local position and fills its middle
	 * with its kind of door or bars.
	 */
	protected void placeDoor(World world, Random random, BoundingBox2 box, Mode2 door, int x, int y, int z) {
		BlockState2 air = Blocks.AIR.getDefaultState();
		switch (door) {
			case WOOD_DOOR:
				this.fillWithBlocks(world, box, x, y, z, x + 2, y + 2, z, air, air, false);
				this.placeBlock(world, StructurePiece2.withFacing(Blocks.WOODEN_DOOR.getDefaultState(), this.facing).withProperty(BlockProperties.HALF, DoorHalf.LOWER), x + 1, y, z, box);
				this.placeBlock(world, StructurePiece2.withFacing(Blocks.WOODEN_DOOR.getDefaultState(), this.facing).withProperty(BlockProperties.HALF, DoorHalf.UPPER), x + 1, y + 1, z, box);
				break;
			case GRATES:
				this.fillWithBlocks(world, box, x, y, z, x + 2, y + 2, z, air, air, false);
				this.placeBlock(world, Blocks.IRON_BARS.getDefaultState(), x + 1, y, z, box);
				this.placeBlock(world, Blocks.IRON_BARS.getDefaultState(), x + 1, y + 1, z, box);
				break;
			case IRON_DOOR:
				this.fillWithBlocks(world, box, x, y, z, x + 2, y + 2, z, air, air, false);
				this.placeBlock(world, StructurePiece2.withFacing(Block.getBlockById(71).getDefaultState(), this.facing).withProperty(BlockProperties.HALF, DoorHalf.LOWER), x + 1, y, z, box);
				this.placeBlock(world, StructurePiece2.withFacing(Block.getBlockById(71).getDefaultState(), this.facing).withProperty(BlockProperties.HALF, DoorHalf.UPPER), x + 1, y + 1, z, box);
				break;
			default:
				this.fillWithBlocks(world, box, x, y, z, x + 2, y + 2, z, air, air, false);
				break;
		}
	}

	protected void placeEntrance(World world, Random random, BoundingBox2 box, Mode2 door, int x, int y, int z) {
		this.placeDoor(world, random, box, door, x, y, z);
	}

	protected int getOrientedMeta(Block block, int meta) {
		return StructurePiece2.rotateMeta(this, block, meta);
	}

	protected int getRotatedMeta(Block block, int meta) {
		return StructurePiece2.rotateMeta(this, block, meta);
	}
}
