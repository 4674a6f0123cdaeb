/*
 * Maps a VAR_INT array, then adds a TimedHandler given this instance.
 */
package net;

final class TimedCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT_ARRAY);
        this.handler(new TimedHandler(this));
    }
}
