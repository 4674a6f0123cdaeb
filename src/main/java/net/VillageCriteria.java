/*
 * Maps a VAR_INT, then adds a VillageHandler given this instance.
 */
package net;

final class VillageCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.handler(new VillageHandler(this));
    }
}
