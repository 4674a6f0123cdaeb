/*
 * Maps a VAR_INT and a byte, then adds an AckHandler.
 */
package net;

final class CraftingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.map(PacketField.BYTE);
        this.handler(new AckHandler(this));
    }
}
