package net;

import java.util.List;
import java.util.Random;

/**
 * The base of the fortress pieces. A piece asks the start for the next piece in front of it or
 * at one of its sides: createFrontPiece continues in the piece's own facing from the far end of
 * its box, createSidePiece and createOtherSidePiece turn off to the one side and the other. The
 * offsets are along the box's width and height. The pieces name their building method
 * placeBlocks, addParts or addComponentParts, and their children step addChildren or addPieces.
 */
public abstract class AbstractRoomPiece extends StructureComponent {
	public AbstractRoomPiece() {
		super(0);
	}

	protected AbstractRoomPiece(int componentType) {
		super(componentType);
	}

	@Override
	protected void writeToNbt(NbtCompound tag) {
	}

	@Override
	protected void readFromNbt(NbtCompound tag) {
	}

	@Override
	public boolean postProcess(World world, Random random, BoundingBox2 box) {
		return this.placeBlocks(world, random, box);
	}

	public boolean placeBlocks(World world, Random random, BoundingBox2 box) {
		return true;
	}

	public void addChildren(StructureComponent start, List<StructureComponent> list, Random random) {
		this.addPieces(start, list, random);
	}

	public void addPieces(StructureComponent start, List<StructureComponent> list, Random random) {
	}

	/**
	 * A box the pieces may stand in: one above the bottom of the world.
	 */
	protected static boolean isLargeEnough(BoundingBox2 box) {
		return box != null && box.minY > 0;
	}

	protected void createFrontPiece(StructureStart2 start, List<StructureComponent> list, Random random, int offsetX, int offsetY, boolean inside) {
		if (this.facing == null) {
			return;
		}
		switch (this.facing) {
			case NORTH:
				start.createNextPiece(list, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, this.facing, this.getComponentType(), inside);
				break;
			case SOUTH:
				start.createNextPiece(list, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, this.facing, this.getComponentType(), inside);
				break;
			case WEST:
				start.createNextPiece(list, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.facing, this.getComponentType(), inside);
				break;
			case EAST:
				start.createNextPiece(list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, this.facing, this.getComponentType(), inside);
				break;
			default:
				break;
		}
	}

	protected void createSidePiece(StructureStart2 start, List<StructureComponent> list, Random random, int offsetY, int offsetX, boolean inside) {
		if (this.facing == null) {
			return;
		}
		switch (this.facing) {
			case NORTH:
			case SOUTH:
				start.createNextPiece(list, random, this.boundingBox.minX - 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, Direction.WEST, this.getComponentType(), inside);
				break;
			case WEST:
			case EAST:
				start.createNextPiece(list, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.minZ - 1, Direction.NORTH, this.getComponentType(), inside);
				break;
			default:
				break;
		}
	}

	protected void createOtherSidePiece(StructureStart2 start, List<StructureComponent> list, Random random, int offsetY, int offsetX, boolean inside) {
		if (this.facing == null) {
			return;
		}
		switch (this.facing) {
			case NORTH:
			case SOUTH:
				start.createNextPiece(list, random, this.boundingBox.maxX + 1, this.boundingBox.minY + offsetY, this.boundingBox.minZ + offsetX, Direction.EAST, this.getComponentType(), inside);
				break;
			case WEST:
			case EAST:
				start.createNextPiece(list, random, this.boundingBox.minX + offsetX, this.boundingBox.minY + offsetY, this.boundingBox.maxZ + 1, Direction.SOUTH, this.getComponentType(), inside);
				break;
			default:
				break;
		}
	}

	protected void placeDecor(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBlock(world, state, x, y, z, box);
	}

	protected void fillDownwards(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBelowBlock(world, state, x, y, z, box);
	}

	protected void fillFoundationBlock(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.placeBelowBlock(world, state, x, y, z, box);
	}

	protected int getVariant(Block block, int meta) {
		return StructurePiece2.rotateMeta(this, block, meta);
	}

	protected int getWorldX(int x, int z) {
		return this.getXWithOffset(x, z);
	}

	protected int getWorldY(int y) {
		return this.getYWithOffset(y);
	}

	protected int getWorldZ(int x, int z) {
		return this.getZWithOffset(x, z);
	}
}
