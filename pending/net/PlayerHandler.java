/*
 * Run as a packet callback: reads the integer field O from the packet, finds the Player2 handler
 * on the packet's channel, and sends that integer to the player twice, first tagged with the
 * PLAYER entity kind, then as a plain value.
 */
package net;

class PlayerHandler implements ExceptionLoggingCallback {
    final Logger2 owner;

    PlayerHandler(Logger2 owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet3Skip) throws Exception {
        int i = IntegerUtils.unboxInt((Integer) ConnectionHelper2.getFieldValue(packet3Skip, PacketField.O, 0));
        Player2 player = (Player2) NetworkManagerUtils.getHandlerByClass(ConnectionHelper2.getChannel(packet3Skip), Player2.class);
        PacketSender6.sendWithKind(player, i, EntityKind2.PLAYER);
        PacketSender6.sendValue(player, i);
    }
}
