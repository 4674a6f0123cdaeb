/*
 * Maps a float, then adds a HealthCheckHandler given this instance.
 */
package net;

final class BossCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.FLOAT);
        this.handler(new HealthCheckHandler(this));
    }
}
