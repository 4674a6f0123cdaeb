package net;

/**
 * A block entity with item slots (a furnace, a hopper, a dispenser...). The slots are kept in a
 * BasicInventory; the name is the one a named item gave the block, else the block's key.
 */
public class InventoryBlockEntity extends BlockEntity implements SlotContainer {
	private final BasicInventory slots;

	public InventoryBlockEntity(int size) {
		this.slots = new BasicInventory("", false, size);
	}

	public void setCustomName(String name) {
		this.slots.setCustomName(name);
	}

	@Override
	public int getSize() {
		return this.slots.getSize();
	}

	@Override
	public ItemStack getItem(int index) {
		return this.slots.getItem(index);
	}

	@Override
	public ItemStack getItemAt(int index, int count) {
		ItemStack taken = this.slots.getItemAt(index, count);
		this.markDirty();
		return taken;
	}

	@Override
	public ItemStack removeItem(int index) {
		return this.slots.removeItem(index);
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		this.slots.setItem(index, stack);
		this.markDirty();
	}

	@Override
	public String getName() {
		BlockState2 state = this.getState();
		return this.slots.isVisible() || state == null ? this.slots.getName() : state.getBlock().getUnlocalizedKey();
	}

	@Override
	public boolean isVisible() {
		return this.slots.isVisible();
	}

	@Override
	public ChatComponent getDisplayName() {
		return this.isVisible() ? new TextComponent(this.getName()) : new PlainText(this.getName());
	}

	@Override
	public int getCount() {
		return this.slots.getCount();
	}

	@Override
	public void clear() {
		this.markDirty();
	}

	/**
	 * A player may use the slots while the entity still stands where it was made and the player is
	 * within 8 blocks of it, as the first commit's block windows (crafting table, enchanting table,
	 * anvil) ask in canInteractWith.
	 */
	@Override
	public boolean canInsert(PlayerEntity player) {
		return this.world != null && this.tryAccess(this.world, this.pos) && player.getDistanceSq((double) this.pos.getX() + 0.5D, (double) this.pos.getY() + 0.5D, (double) this.pos.getZ() + 0.5D) <= 64.0D;
	}

	@Override
	public void refresh() {
		this.slots.refresh();
	}
}
