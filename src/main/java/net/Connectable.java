package net;

/**
 * A block that keeps a tile entity at its position. The blocks name the making of that entity
 * createTileEntity (for a world or a client world) or createNewTileEntity; each form passes to
 * the next, and a block that makes none answers null. getOutputFor names what the block does
 * with an item given to it, none by default.
 */
public interface Connectable {
	default TileEntity createTileEntity(World world, int meta) {
		return world instanceof World2 ? this.createTileEntity((World2)world, meta) : this.createNewTileEntity(world, meta);
	}

	default TileEntity createTileEntity(World2 world, int meta) {
		return this.createNewTileEntity(world, meta);
	}

	default TileEntity createNewTileEntity(World world, int meta) {
		return null;
	}
}
