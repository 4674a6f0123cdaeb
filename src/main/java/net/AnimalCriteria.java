/*
 * Maps a VAR_INT paired with UNSIGNED_BYTE, a position and a byte, then adds protocol-packet and
 * permission-update handlers in that order.
 */
package net;

final class AnimalCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT, PacketField.UNSIGNED_BYTE);
        this.map(PacketField.POSITION);
        this.map(PacketField.BYTE);
        this.handler(new ProtocolPacketHandler(this));
        this.handler(new PermissionUpdateHandler(this));
    }
}
