package net;

/**
 * Packet consumer that writes a boxed false into the toggle field of each accepted packet through
 * ConnectionHelper2.
 */
class ToggleHandler implements Consumer2
{
    final ToggleTarget target;

    ToggleHandler(ToggleTarget target)
    {
        this.target = target;
    }

    @Override
    public void accept(Packet3 packet) throws Exception
    {
        ConnectionHelper2.setValue(packet, PacketField.toggle, BooleanConverter.box(false));
    }
}
