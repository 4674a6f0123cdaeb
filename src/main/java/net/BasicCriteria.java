/*
 * Maps a position and a VAR_INT, with no handler added.
 */
package net;

final class BasicCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.POSITION);
        this.map(PacketField.VAR_INT);
    }
}
