/*
 * Maps three doubles and a boolean, then adds a MovementHandler built without this instance.
 */
package net;

final class MiningCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.BOOLEAN);
        this.handler(new MovementHandler());
    }
}
