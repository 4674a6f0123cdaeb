/*
 * Packet handler that finds the AchievementData attached to the packet's user and sets its value
 * to null, without touching any packet field.
 */
package net;

class AchievementHandler implements PacketHandler {
    final ShopRules owner;

    AchievementHandler(ShopRules owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        AchievementData data = (AchievementData) TypeCaster.getHandlerByClass(ActionHelper.getUser(packet), AchievementData.class);
        AchievementDataHelper.setValue(data, null);
    }
}
