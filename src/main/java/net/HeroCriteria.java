/*
 * Keeps the GameplayProtocol from its constructor in owner. register maps an INT, an unsigned
 * byte, an INT paired with BYTE, two unsigned bytes, a string and a boolean, adding no handler.
 */
package net;

class HeroCriteria extends Logger2
{
    final GameplayProtocol owner;
    
    HeroCriteria(final GameplayProtocol owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public void register() {
        this.map(PacketField.INT);
        this.map(PacketField.UNSIGNED_BYTE);
        // The cache is read before the later fields are mapped, but its null check and the mark
        // call run only after the last map.
        final Logger2[] cache = GameplayProtocol.getCache();
        this.map(PacketField.INT, PacketField.BYTE);
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.STRING);
        this.map(PacketField.BOOLEAN);
        if (cache != null) {
            mark("");
        }
    }
}
