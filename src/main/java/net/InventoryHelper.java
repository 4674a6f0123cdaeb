package net;

public class InventoryHelper {
	private static String[] names;

	/**
	 * The flower block a flower type belongs to.
	 */
	public static ColoredBlock2 getInventory(Block block) {
		return (ColoredBlock2)block;
	}

	/**
	 * The player's own chest is now shown through chest.
	 */
	public static void addListener(EnderChestInventory inventory, TileEntityStorage chest) {
		chest.setInventory(inventory);
	}

	public static void setPlayer(EditableSign sign, PlayerEntity player) {
		((EntityHandle) sign).setPlayer(player);
	}

	/**
	 * An item on its way to the client, and on its way to the server. The repository carries no
	 * item id mappings, so items pass as they are.
	 */
	public static void handleItemToClient(Slot3 item) {
	}

	public static void handleItemToServer(Slot3 item) {
	}

	public static String[] getNames() {
		return names;
	}
}
