package net;

final class ShopRules extends Logger2 {
    ShopRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.POSITION);
        // AchievementHandler follows the single POSITION mapping.
        this.handler(new AchievementHandler(this));
    }
}
