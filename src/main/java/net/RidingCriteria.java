/*
 * Maps an INT, two unsigned bytes and a string, then adds the riding and riding-state handlers in
 * that order.
 */
package net;

final class RidingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.INT);
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.STRING);
        this.handler(new RidingHandler(this));
        this.handler(new RidingStateHandler(this));
    }
}
