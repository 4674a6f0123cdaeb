/*
 * Finds a rectangular portal opening along one horizontal axis and can fill it with portal blocks.
 * The constructor walks down through replaceable blocks, finds the inner corner against the frame
 * on the posDir side, and measures the width back along negDir. calculateHeight then measures
 * upward. Any bound that fails clears framePos, width and height, so isValid is false.
 * createPortal fills the measured rectangle and relies on those dimensions already being valid.
 */
package net;

public class PortalShape {
	private final World world;
	private final Axis axis;
	private final Direction negDir;
	private final Direction posDir;
	private int portalBlocks = 0;
	private GridPosition framePos;
	private int height;
	private int width;

	public PortalShape(World world, GridPosition pos, Axis axis) {
		this.world = world;
		this.axis = axis;
		if (axis == Axis.X) {
			this.posDir = Direction.EAST;
			this.negDir = Direction.WEST;
		} else {
			this.posDir = Direction.NORTH;
			this.negDir = Direction.SOUTH;
		}

		GridPosition start = pos;

		// move down while the blocks below can be part of the portal interior
		for (; GridPositions.getY(pos) > GridPositions.getY(start) - 21 && GridPositions.getY(pos) > 0 && this.isReplaceable
				(BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, GridPositions.down(pos))));
		 pos = GridPositions.down(pos)) {
		}

		// The count reaches the frame on the posDir side, so minus one is the last interior
		// column; a count of 0 gives -1 and leaves framePos null.
		int i = this.countInDirection(pos, this.posDir) - 1;
		if (i >= 0) {
			this.framePos = GridPositions.offset(pos, this.posDir, i);
			this.width = this.countInDirection(this.framePos, this.negDir);
			if (this.width < 2 || this.width > 21) {
				this.framePos = null;
				this.width = 0;
			}
		}

		if (this.framePos != null) {
			this.height = this.calculateHeight();
		}

	}

	/**
	 * Walks up to 22 steps while each block is replaceable and has a frame block directly beneath
	 * it. The count is returned only if the stopping block is a frame block, otherwise 0. Example:
	 * two air blocks over frame followed by a frame block gives 2.
	 */
	protected int countInDirection(GridPosition pos, Direction direction) {
		int i;
		for (i = 0; i < 22; ++i) {
			GridPosition blockpos1 = GridPositions.offset(pos, direction, i);
			if (!this.isReplaceable(BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, blockpos1)))
					|| BlockStateUtil3.getBlock
					(WorldFacade.getChunkData(this.world, GridPositions.down(blockpos1))) != Blocks.FRAME) {
				break;
			}
		}

		Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, GridPositions.offset(pos, direction, i)));
		return block == Blocks.FRAME ? i : 0;
	}

	public int getHeight() {
		return this.height;
	}

	public int getWidth() {
		return this.width;
	}

	/**
	 * Scans rows upward from framePos. Every column must be replaceable, the first column needs
	 * frame on its posDir side and the last column needs frame on its negDir side. The first
	 * failure ends the scan, so height is the number of complete rows.
	 */
	protected int calculateHeight() {
		label57:

		for (this.height = 0; this.height < 21; ++this.height) {
			int i = 0;

			while (true) {
				if (i >= this.width) {
					break;
				}

				GridPosition blockpos = GridPositions.up(GridPositions.offset(this.framePos, this.negDir, i),
						this.height);
				Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, blockpos));
				if (!this.isReplaceable(block)) {
					break label57;
				}

				if (block == Blocks.PORTAL) {
					++this.portalBlocks;
				}

				if (i == 0) {
					block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, GridPositions.neighbor(blockpos, this.posDir)));
					if (block != Blocks.FRAME) {
						break label57;
					}
				} else if (i == this.width - 1) {
					block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, GridPositions.neighbor(blockpos, this.negDir)));
					if (block != Blocks.FRAME) {
						break label57;
					}
				}

				++i;
			}
		}

		// The row just above the opening must be frame across the full width, otherwise the height
		// is discarded.
		for (int j = 0; j < this.width; ++j) {
			Block block2 = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, GridPositions.up(GridPositions.offset(this.framePos, this.negDir, j),
					this.height)));
			if (block2 != Blocks.FRAME) {
				this.height = 0;
				break;
			}
		}

		if (this.height <= 21 && this.height >= 3) {
			return this.height;
		} else {
			this.framePos = null;
			this.width = 0;
			this.height = 0;
			return 0;
		}
	}

	/**
	 * Air, fire and existing portal blocks all count as open interior space.
	 */
	protected boolean isReplaceable(Block blockIn) {
		return blockIn.material == BlockMaterial.AIR
				|| blockIn == Blocks.FIRE
				|| blockIn == Blocks.PORTAL;
	}

	/** The bottom block of the portal at one end; its width runs from there along getWidthDirection. */
	public GridPosition getFramePos() {
		return this.framePos;
	}

	public Direction getWidthDirection() {
		return this.negDir;
	}

	public boolean isValid() {
		return this.framePos != null && this.width >= 2 && this.width <= 21 && this.height >= 3 && this.height <= 21;
	}

	/**
	 * Fills width × height blocks, starting at framePos and going along negDir and upward, with
	 * portal blocks whose AXIS matches this shape.
	 */
	public void createPortal() {
		for (int i = 0; i < this.width; ++i) {
			GridPosition blockpos = GridPositions.offset(this.framePos, this.negDir, i);

			for (int j = 0; j < this.height; ++j) {
				WorldFacade.putStack(this.world, GridPositions.up(blockpos, j),
						BlockStateUtil3.withProperty(DzDelegate.defaultState(Blocks.PORTAL), PortalBlocks.AXIS, this.axis), 2);
			}
		}

	}
}
