/*
 * Maps a byte, a short and an item, then adds trading-slot and block-property handlers in that
 * order.
 */
package net;

final class TradingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.BYTE);
        this.map(PacketField.SHORT);
        this.map(PacketField.ITEM);
        this.handler(new TradingSlotHandler(this));
        this.handler(new BlockPropertyHandler(this));
    }
}
