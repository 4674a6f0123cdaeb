/*
 * Maps a short and an item, then adds breeding-slot and packet-action handlers in that order.
 */
package net;

final class BreedingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.SHORT);
        this.map(PacketField.ITEM);
        this.handler(new BreedingSlotHandler(this));
        this.handler(new PacketActionHandler(this));
    }
}
