package net;

/**
 * An item field that ItemHandler rewrites.
 */
class ItemOwner extends Logger2 {
    ItemOwner() {
    }

    @Override
    public void register() {
        this.map(DataKey.ITEM);
        this.handler(new ItemHandler(this));
    }
}
