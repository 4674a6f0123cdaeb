/*
 * Maps an unsigned byte and two shorts, then adds an ActionPacketHandler.
 */
package net;

final class FishingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.SHORT);
        this.map(PacketField.SHORT);
        this.handler(new ActionPacketHandler(this));
    }
}
