/*
 * Maps three doubles, two floats and a boolean, then adds a MovementHandler built without this
 * instance.
 */
package net;

final class HarvestCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.DOUBLE);
        this.map(PacketField.FLOAT);
        this.map(PacketField.FLOAT);
        this.map(PacketField.BOOLEAN);
        this.handler(new MovementHandler());
    }
}
