package net;

/**
 * Static forwarders to a block entity.
 */
public class PlayerHelper {
	public static GridPosition getInventory(TileEntity entity) {
		return entity.getPos();
	}

	public static boolean isAt(TileEntity entity, int id, int type) {
		return entity.receiveClientEvent(id, type);
	}

	public static void validate(TileEntity entity) {
		entity.validate();
	}

	public static BufferSerializer getUpdatePacket(TileEntity entity) {
		return entity.getUpdatePacket();
	}

	public static void triggerEntry(PlayerEntity player, BaseRegistryEntry entry) {
		player.addStat(entry);
	}

	/** Loads the tag into the block entity (the fill command's data tag). */
	public static void dispatch(TileEntity entity, NbtCompound tag) {
		entity.readFromNBT(tag);
	}
}
