package net;

/**
 * The block entity with slots of the funnel block (TrapDoorBlock): one row of the chest window.
 * Its window is the one-row container (ChestContainer2), under the key of its block.
 */
public class StorageTileEntity extends InventoryBlockEntity implements SessionProvider {
	public StorageTileEntity() {
		super(9);
	}

	@Override
	public Cursor create(Context2 inventory, PlayerEntity player) {
		return new ChestContainer2(inventory, this, player);
	}
}
