package net;

public class BlockStates2 {
	public static BlockState2 defaultState(Block block) {
		return block.getDefaultState();
	}

	/**
	 * The slots of the chest at pos, joined with those of a chest of the same block beside it (the
	 * one to the west or north first); null when no chest entity stands at pos.
	 */
	public static InputListener getDoorInventory(ChestBlock block, World world, GridPosition pos) {
		TileEntity here = world.getTileEntity(pos);
		if (!(here instanceof Door)) {
			return null;
		}
		InputListener inventory = (Door)here;
		for (Direction side : new Direction[]{Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
			GridPosition next = pos.move(side);
			TileEntity other = world.getBlockState(next).getBlock() == block ? world.getTileEntity(next) : null;
			if (other instanceof Door) {
				String name = block.getUnlocalizedKey();
				inventory = side == Direction.NORTH || side == Direction.WEST ? new CompositeItem(name, (Door)other, inventory) : new CompositeItem(name, inventory, (Door)other);
			}
		}
		return inventory;
	}
}
