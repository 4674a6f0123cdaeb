/*
 * Maps a string paired with Message.FIX_JSON and a byte, then adds a JsonResponseHandler.
 */
package net;

final class ArcheryCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.STRING, Message.FIX_JSON);
        this.map(PacketField.BYTE);
        this.handler(new JsonResponseHandler(this));
    }
}
