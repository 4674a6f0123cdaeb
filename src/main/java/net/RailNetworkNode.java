package net;

/**
 * A rail at a position as it joins the rails beside it. A side joins when a rail lies next to it
 * on the same level, one up or one down. The shape follows the joined sides: along the two
 * opposite sides (rising towards a side whose rail lies one up), or round a corner between two
 * neighbouring sides, which only rails that may turn do.
 */
public class RailNetworkNode {
	private static final Direction[] SIDES = {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST};
	private final AbstractRailBlock block;
	private final World world;
	private final GridPosition pos;
	private BlockState2 state;

	public RailNetworkNode(AbstractRailBlock block, World world, GridPosition pos, BlockState2 state) {
		this.block = block;
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public BlockState2 getState() {
		return this.state;
	}

	/**
	 * How many of the four sides have a rail beside them.
	 */
	public int countNeighbors() {
		int count = 0;
		for (Direction side : SIDES) {
			if (this.joins(side)) {
				++count;
			}
		}
		return count;
	}

	private boolean joins(Direction side) {
		GridPosition next = this.pos.move(side);
		return AbstractRailBlock.isRailBlockAt(this.world, next) || AbstractRailBlock.isRailBlockAt(this.world, next.moveUpOne()) || AbstractRailBlock.isRailBlockAt(this.world, next.moveDownOne());
	}

	private boolean risesTowards(Direction side) {
		return AbstractRailBlock.isRailBlockAt(this.world, this.pos.move(side).moveUpOne());
	}

	/**
	 * Gives the rail the shape its joined sides call for and puts it in the world when it changed
	 * or when the rail was just placed. A rail just placed also gives the rails it joins, that
	 * join no more than two, the shape their sides now call for.
	 */
	public RailNetworkNode place(boolean powered, boolean initialPlacement) {
		boolean north = this.joins(Direction.NORTH);
		boolean south = this.joins(Direction.SOUTH);
		boolean west = this.joins(Direction.WEST);
		boolean east = this.joins(Direction.EAST);
		boolean mayTurn = !this.block.powered;
		RailShape current = (RailShape)BlockStateUtil3.getValue(this.state, this.block.getRailShapeProperty());
		RailShape shape = current;
		if ((north || south) && !west && !east) {
			shape = RailShape.NORTH_SOUTH;
		} else if ((west || east) && !north && !south) {
			shape = RailShape.EAST_WEST;
		} else if (mayTurn && south && east) {
			shape = RailShape.SOUTH_EAST;
		} else if (mayTurn && south && west) {
			shape = RailShape.SOUTH_WEST;
		} else if (mayTurn && north && west) {
			shape = RailShape.NORTH_WEST;
		} else if (mayTurn && north && east) {
			shape = RailShape.NORTH_EAST;
		} else if (north || south) {
			shape = RailShape.NORTH_SOUTH;
		}

		if (shape == RailShape.NORTH_SOUTH) {
			if (this.risesTowards(Direction.NORTH)) {
				shape = RailShape.ASCENDING_NORTH;
			} else if (this.risesTowards(Direction.SOUTH)) {
				shape = RailShape.ASCENDING_SOUTH;
			}
		} else if (shape == RailShape.EAST_WEST) {
			if (this.risesTowards(Direction.EAST)) {
				shape = RailShape.ASCENDING_EAST;
			} else if (this.risesTowards(Direction.WEST)) {
				shape = RailShape.ASCENDING_WEST;
			}
		}

		if (shape != current || initialPlacement) {
			this.state = BlockStateUtil3.withProperty(this.state, this.block.getRailShapeProperty(), shape);
			this.world.setBlockState(this.pos, this.state, 3);
		}
		if (initialPlacement) {
			for (Direction side : SIDES) {
				GridPosition next = this.pos.move(side);
				for (GridPosition at : new GridPosition[] {next, next.moveUpOne(), next.moveDownOne()}) {
					BlockState2 joined = this.world.getBlockState(at);
					if (AbstractRailBlock.isRailBlock(joined)) {
						RailNetworkNode node = new RailNetworkNode((AbstractRailBlock)BlockStateUtil3.getBlock(joined), this.world, at, joined);
						if (node.countNeighbors() <= 2) {
							node.place(this.world.isBlockPowered(at), false);
						}
					}
				}
			}
		}
		return this;
	}
}
