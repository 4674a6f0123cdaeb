package net;

/**
 * Decodes a packet and hands the resulting message to the server's owner.
 */
class ResponseHandler implements ExceptionLoggingCallback {
    final ClickRegistrar server;

    ResponseHandler(ClickRegistrar server) {
        this.server = server;
    }

    @Override
    public void run(Packet3 packet) throws Exception {
        ModeComponent context = (ModeComponent) NetworkManagerUtils.getHandlerByClass(ActionHelper.getConnection(packet), ModeComponent.class);
        ChunkColumn3 message = (ChunkColumn3) ActionHelper.decode(packet, new ModeContext(context));

        PacketRegistrar5.handleMessage(this.server.owner, message);
    }
}
