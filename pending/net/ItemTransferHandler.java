package net;

/**
 * A short field that StateCheckHandler checks.
 */
class ItemTransferHandler extends Logger2 {
    ItemTransferHandler() {
    }

    @Override
    public void register() {
        this.map(DataKey.typeKey);
        this.handler(new StateCheckHandler(this));
    }
}
