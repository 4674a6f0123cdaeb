/*
 * Maps an unsigned byte and a float, then adds a ResponseHandler2.
 */
package net;

final class MusicCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.UNSIGNED_BYTE);
        this.map(PacketField.FLOAT);
        this.handler(new ResponseHandler2(this));
    }
}
