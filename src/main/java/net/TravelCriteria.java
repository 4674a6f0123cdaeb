/*
 * Maps an unsigned byte, a short, a byte, a short, a VAR_INT paired with BYTE and an item, then
 * adds travel-item and status-effect handlers.
 */
package net;

final class TravelCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.SHORT);
        this.map(PacketField.BYTE);
        this.map(PacketField.SHORT);
        this.map(PacketField.VAR_INT, PacketField.BYTE);
        this.map(PacketField.ITEM);
        this.handler(new TravelItemHandler(this));
        this.handler(new StatusEffectHandler(this));
    }
}
