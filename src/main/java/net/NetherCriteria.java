/*
 * Maps a string and a BOOLEAN paired with NOTHING, with no handler.
 */
package net;

final class NetherCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.STRING);
        this.map(PacketField.BOOLEAN, PacketField.NOTHING);
    }
}
