/*
 * Answers a packet by reading its short value and sending a reply of type 13 that echoes the same
 * short with the flag field set to false.
 */
package net;

class ChannelInfoCallback implements ExceptionLoggingCallback {
	final ChannelContext context;

	ChannelInfoCallback(ChannelContext context) {
		super();
		this.context = context;
	}

	@Override
	public void run(Packet3 packet) throws Exception {
		short n = ShortUtil.unboxShort((Short) ConnectionHelper2.readNext(packet, PacketField.SHORT_VALUE));
		// The reply is built from the incoming packet, so it can be tied to the same connection.
		Packet3 reply = ConnectionHelper2.newPacket(packet, 13);
		ConnectionHelper2.write(reply, PacketField.SHORT_VALUE, ShortUtil.boxShort(n));
		ConnectionHelper2.write(reply, PacketField.FLAG, BooleanConverter.box(false));
		// The target is the class of the context's channel, not the channel instance.
		ConnectionHelper2.sendTo(reply, this.context.channel.getClass());
	}
}
