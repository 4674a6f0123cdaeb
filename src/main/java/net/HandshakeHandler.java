package net;

/**
 * The handshake: protocol version, server address, port and the state asked for next, which the
 * connection moves to.
 */
class HandshakeHandler extends Logger2 {
    final HandshakeProtocol protocol;

    HandshakeHandler(HandshakeProtocol protocol) {
        this.protocol = protocol;
    }

    @Override
    public void build() {
        this.map(DataKey.VAR_INT);
        this.map(DataKey.STRING);
        this.map(DataKey.UNSIGNED_SHORT);
        this.map(DataKey.VAR_INT);
        this.handler((ExceptionLoggingCallback) packet -> {
            int next = packet.get(DataKey.VAR_INT, 1);
            packet.user().setState(next == 1 ? Registry4.State.STATUS : Registry4.State.LOGIN);
        });
    }
}
