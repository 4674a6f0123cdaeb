package net;

/**
 * The block entity with slots of the funnel block (TrapDoorBlock): one row of the chest window.
 */
public class StorageTileEntity extends InventoryBlockEntity {
	public StorageTileEntity() {
		super(9);
	}
}
