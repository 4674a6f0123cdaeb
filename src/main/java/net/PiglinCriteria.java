/*
 * Maps a string, then adds a StructureLoader given this instance.
 */
package net;

final class PiglinCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.STRING);
        this.handler(new StructureLoader(this));
    }
}
