package net;

/**
 * The step ActionForwardTask lists for the login packet it sends. The repository gives no fields
 * for it, so the packet passes on as it came.
 */
final class PacketRequestHandler implements ExceptionLoggingCallback {
    final ActionForwardTask owner;

    PacketRequestHandler(ActionForwardTask owner) {
        this.owner = owner;
    }

    @Override
    public void run(Packet3 packet) {
    }
}
