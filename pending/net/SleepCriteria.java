/*
 * Maps a position, an unsigned byte and NBT data, then adds a SleepHandler.
 */
package net;

final class SleepCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.POSITION);
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.NBT);
        this.handler(new SleepHandler(this));
    }
}
