/*
 * A handler that reads a short from the incoming data and creates a packet from it with 13,
 * carrying that short and a false boolean. The new packet is tagged with the owner's holder class.
 * It then passes a short and a string of the incoming data through and appends a var-int of 64 to
 * it.
 */
package net;

class ItemStateWriter implements ExceptionLoggingCallback
{
    final StateOwner owner;

    ItemStateWriter(final StateOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run(final Packet3 data) throws Exception {
        final short short1 = ShortUtil.unboxShort((Short) ActionHelper.readValue(data, DataKey.SHORT));
        final Packet3 packet = ActionHelper.create(data, 13);
        ActionHelper.addKey(packet, DataKey.SHORT, ShortUtil.boxShort(short1));
        ActionHelper.addKey(packet, DataKey.BOOLEAN, BooleanConverter.boxBoolean(false));
        ActionHelper.setHandler(packet, this.owner.holder.getClass());
        ActionHelper.passthrough(data, DataKey.SHORT);
        ActionHelper.passthrough(data, DataKey.STRING);
        ActionHelper.addKey(data, DataKey.VAR_INT, IntegerUtils.boxInt(64));
    }
}
