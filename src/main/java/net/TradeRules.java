/*
 * Registers INT, two BYTE and another INT mapping, in that order, then a TradeHandler given this
 * instance.
 */
package net;

final class TradeRules extends Logger2 {
    TradeRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.INT);
        this.map(PacketField.BYTE);
        this.map(PacketField.BYTE);
        this.map(PacketField.INT);
        this.handler(new TradeHandler(this));
    }
}
