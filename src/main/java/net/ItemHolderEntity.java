package net;

/**
 * The tile entity of a jukebox: the record it holds, or null when empty, kept through saving.
 */
public class ItemHolderEntity extends BlockEntity {
	private ItemStack record;

	public ItemStack getRecord() {
		return this.record;
	}

	public void setRecord(ItemStack record) {
		this.record = record;
		this.markDirty();
	}

	@Override
	public void writeToNBT(NbtCompound tag) {
		super.writeToNBT(tag);
		if (this.record != null) {
			tag.setTag("record", this.record.writeToNBT(new NbtCompound()));
		}
	}

	@Override
	public void readFromNBT(NbtCompound tag) {
		super.readFromNBT(tag);
		this.record = tag.hasKey("record") ? ItemStack.loadItemStackFromNBT(tag.getCompound("record")) : null;
	}
}
