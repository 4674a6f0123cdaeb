package net;

/**
 * A player's own chest, the same wherever it is opened, saved with the player as a list of stacks
 * each tagged with its slot. The repo gives no size for it; it holds as much as the player's own
 * storage, the three rows of nine that every container (e.g. ChestContainer2) lays out.
 */
public class EnderChestInventory extends BasicInventory {
    public EnderChestInventory() {
        super("EnderChestInventory", false, 3 * 9);
    }

    public void loadInventoryFromNBT(NbtList list) {
        for (int i = 0; i < this.getSize(); ++i) {
            this.setItem(i, null);
        }
        for (int i = 0; i < list.tagCount(); ++i) {
            NbtCompound tag = list.getCompoundTagAt(i);
            int slot = tag.getByte("slot") & 255;
            if (slot >= 0 && slot < this.getSize()) {
                this.setItem(slot, ItemStack.loadItemStackFromNBT(tag));
            }
        }
    }

    public NbtList saveInventoryToNBT() {
        NbtList list = new NbtList();
        for (int i = 0; i < this.getSize(); ++i) {
            ItemStack stack = this.getItem(i);
            if (stack != null) {
                NbtCompound tag = new NbtCompound();
                tag.setByte("slot", (byte) i);
                stack.writeToNBT(tag);
                list.appendTag(tag);
            }
        }
        return list;
    }
}
