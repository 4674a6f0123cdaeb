package net;

import java.util.List;
import java.util.Random;

/**
 * One piece of a generated structure: its box in the world and the side it faces. Pieces give
 * block positions in their own frame (x across, z along the facing, y up from the bottom), and
 * every placement is clipped to the box the generator is filling at the time.
 */
public abstract class StructureComponent {
	protected BoundingBox2 boundingBox;
	protected Direction facing;
	protected int componentType;

	protected StructureComponent(int componentType) {
		this.componentType = componentType;
	}

	public BoundingBox2 getBoundingBox() {
		return this.boundingBox;
	}

	public int getComponentType() {
		return this.componentType;
	}

	/**
	 * The first piece of the list whose box meets the given one, or null.
	 */
	public static StructureComponent findIntersecting(List<StructureComponent> pieces, BoundingBox2 box) {
		for (StructureComponent piece : pieces) {
			if (piece.getBoundingBox() != null && piece.getBoundingBox().intersectsWith(box)) {
				return piece;
			}
		}
		return null;
	}

	protected abstract void writeToNbt(NbtCompound tag);

	protected abstract void readFromNbt(NbtCompound tag);

	/**
	 * Places the piece's blocks inside the given box. The pieces override whichever of these four
	 * names they were written with; the calls pass down the chain to it.
	 */
	public boolean addComponentParts(World world, Random random, BoundingBox2 box) {
		return this.addParts(world, random, box);
	}

	public boolean addParts(World world, Random random, BoundingBox2 box) {
		return this.generate(world, random, box);
	}

	public boolean generate(World world, Random random, BoundingBox2 box) {
		return this.postProcess(world, random, box);
	}

	public boolean postProcess(World world, Random random, BoundingBox2 box) {
		return true;
	}

	// ------------------------------------------------------------------ local to world coordinates

	protected int getXWithOffset(int x, int z) {
		if (this.facing == null) {
			return x;
		}
		switch (this.facing) {
			case NORTH:
			case SOUTH:
				return this.boundingBox.minX + x;
			case WEST:
				return this.boundingBox.maxX - z;
			case EAST:
				return this.boundingBox.minX + z;
			default:
				return x;
		}
	}

	protected int getYWithOffset(int y) {
		return this.facing == null ? y : y + this.boundingBox.minY;
	}

	protected int getZWithOffset(int x, int z) {
		if (this.facing == null) {
			return z;
		}
		switch (this.facing) {
			case NORTH:
				return this.boundingBox.maxZ - z;
			case SOUTH:
				return this.boundingBox.minZ + z;
			case WEST:
			case EAST:
				return this.boundingBox.minZ + x;
			default:
				return z;
		}
	}

	private GridPosition worldPos(int x, int y, int z) {
		return new GridPosition(this.getXWithOffset(x, z), this.getYWithOffset(y), this.getZWithOffset(x, z));
	}

	// ------------------------------------------------------------------ placing blocks

	protected void setBlockState(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		GridPosition pos = this.worldPos(x, y, z);
		if (box.isVecInside(pos)) {
			world.setBlockState(pos, state, 2);
		}
	}

	protected void placeBlock(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.setBlockState(world, state, x, y, z, box);
	}

	protected void placeBlockAt(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		this.setBlockState(world, state, x, y, z, box);
	}

	/**
	 * The state at the local position; air when it lies outside the box.
	 */
	protected BlockState2 getBlockStateFromPos(World world, int x, int y, int z, BoundingBox2 box) {
		GridPosition pos = this.worldPos(x, y, z);
		return box.isVecInside(pos) ? world.getBlockState(pos) : Blocks.AIR.getDefaultState();
	}

	/**
	 * Fills the local box: its outer layer with border, the rest with inside. With existingOnly
	 * only positions that are not air are changed.
	 */
	protected void fillWithBlocks(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState2 border, BlockState2 inside, boolean existingOnly) {
		for (int y = minY; y <= maxY; ++y) {
			for (int x = minX; x <= maxX; ++x) {
				for (int z = minZ; z <= maxZ; ++z) {
					if (!existingOnly || this.getBlockStateFromPos(world, x, y, z, box).getBlock() != Blocks.AIR) {
						boolean edge = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
						this.setBlockState(world, edge ? border : inside, x, y, z, box);
					}
				}
			}
		}
	}

	protected void fillBlocks(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState2 border, BlockState2 inside, boolean existingOnly) {
		this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, border, inside, existingOnly);
	}

	protected void fillBoundingBox(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState2 border, BlockState2 inside, boolean existingOnly) {
		this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, border, inside, existingOnly);
	}

	protected void fillBlocks(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState2 state) {
		this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, state, state, false);
	}

	protected void fillBoundingBox(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState2 state) {
		this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, state, state, false);
	}

	/**
	 * Like fillWithBlocks, but only positions that hold air are filled.
	 */
	protected void replaceAirBlocks(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, BlockState2 border, BlockState2 inside, boolean existingOnly) {
		for (int y = minY; y <= maxY; ++y) {
			for (int x = minX; x <= maxX; ++x) {
				for (int z = minZ; z <= maxZ; ++z) {
					if (this.getBlockStateFromPos(world, x, y, z, box).getBlock() == Blocks.AIR) {
						boolean edge = y == minY || y == maxY || x == minX || x == maxX || z == minZ || z == maxZ;
						this.setBlockState(world, edge ? border : inside, x, y, z, box);
					}
				}
			}
		}
	}

	/**
	 * Empties the local box; with existingOnly only positions that are not air already.
	 */
	protected void fillBoundingBox(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly) {
		BlockState2 air = Blocks.AIR.getDefaultState();
		this.fillWithBlocks(world, box, minX, minY, minZ, maxX, maxY, maxZ, air, air, existingOnly);
	}

	protected void carveOpening(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly) {
		this.fillBoundingBox(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly);
	}

	protected void clearArea(World world, BoundingBox2 box, int minX, int minY, int minZ, int maxX, int maxY, int maxZ, boolean existingOnly) {
		this.fillBoundingBox(world, box, minX, minY, minZ, maxX, maxY, maxZ, existingOnly);
	}

	/**
	 * Places the state at the local position and below it, down through air and liquid, to just
	 * above the bottom of the world.
	 */
	protected void placeBelowBlock(World world, BlockState2 state, int x, int y, int z, BoundingBox2 box) {
		int worldX = this.getXWithOffset(x, z);
		int worldY = this.getYWithOffset(y);
		int worldZ = this.getZWithOffset(x, z);
		if (box.isVecInside(new GridPosition(worldX, worldY, worldZ))) {
			while (worldY > 1) {
				GridPosition pos = new GridPosition(worldX, worldY, worldZ);
				Block block = world.getBlockState(pos).getBlock();
				if (block != Blocks.AIR && !block.getMaterial().isLiquid()) {
					break;
				}
				world.setBlockState(pos, state, 2);
				--worldY;
			}
		}
	}
}
