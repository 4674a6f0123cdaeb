package net;

final class ShopRules extends Logger2 {
    ShopRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.POSITION);
        // ShopHandler follows the single POSITION mapping.
        this.handler(new ShopHandler(this));
    }
}
