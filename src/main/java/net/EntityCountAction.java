/*
 * Declares one string field in the packet layout, then attaches the handler the count source
 * returns from entityCountHandler.
 */
package net;

class EntityCountAction extends Logger2
{
    final CountSource source;

    EntityCountAction(CountSource source)
    {
        this.source = source;
    }

    @Override
    public void registerMap()
    {
        this.map(PacketField.STRING);
        this.handler(this.source.entityCountHandler());
    }
}
