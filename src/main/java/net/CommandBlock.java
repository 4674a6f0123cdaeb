package net;

/**
 * A command block. It keeps a CommandBlockEntity, whose logic the command-edit payload sets and
 * whose updates the client takes (update type 2).
 */
public class CommandBlock extends Block implements Connectable {
	public CommandBlock() {
		super(BlockMaterial.iron);
	}

	@Override
	public TileEntity createNewTileEntity(World world, int meta) {
		return new CommandBlockEntity();
	}
}
