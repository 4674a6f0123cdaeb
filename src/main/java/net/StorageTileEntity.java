package net;

/**
 * The block entity with slots of the funnel block (TrapDoorBlock): five slots, the one row the
 * first commit's funnel window (ChestContainer2) centres at 44 + 18 i in the 176-wide window.
 * Its window is that container, under the key of its block.
 */
public class StorageTileEntity extends InventoryBlockEntity implements SessionProvider {
	public StorageTileEntity() {
		super(5);
	}

	@Override
	public Cursor create(Context2 inventory, PlayerEntity player) {
		return new ChestContainer2(inventory, this, player);
	}
}
