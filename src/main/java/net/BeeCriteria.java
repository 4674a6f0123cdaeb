/*
 * Maps a boolean, then adds a MovementHandler built without this instance.
 */
package net;

final class BeeCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.BOOLEAN);
        this.handler(new MovementHandler());
    }
}
