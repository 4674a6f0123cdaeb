/*
 * Maps a string, then adds a SmeltingHandler given this instance.
 */
package net;

final class SmeltingCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.STRING);
        this.handler(new SmeltingHandler(this));
    }
}
