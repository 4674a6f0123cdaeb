/*
 * Inventory whose clear() notifies its own listeners first and then reports the change to its
 * enchantment container through onInventoryChanged; slots still cap at 64.
 */
package net;

class SyncedInventory extends BasicInventory {
    final EnchantmentContainer owner;

    SyncedInventory(EnchantmentContainer container, String name, boolean customName, int size) {
        super(name, customName, size);
        this.owner = container;
    }

    @Override
    public int getCount() {
        return 64;
    }

    @Override
    public void clear() {
        super.clear();
        this.owner.onInventoryChanged(this);
    }
}
