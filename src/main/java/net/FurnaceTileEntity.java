package net;

/**
 * The furnace's block entity: its three slots, the input (0), the fuel (1) and the output (2),
 * as the furnace window lays them out. The repo gives no fuel burn times and no cook time (its
 * recipes are TradeValueRegistry's), so nothing smelts here.
 */
public class FurnaceTileEntity extends InventoryBlockEntity {
	public FurnaceTileEntity() {
		super(3);
	}

	/** Nothing is put into the output slot, as the first commit's FurnaceOutputSlot takes nothing. */
	@Override
	public boolean canPlace(int index, ItemStack stack) {
		return index != 2;
	}
}
