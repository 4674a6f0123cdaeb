package net;

/**
 * A step of ServerPlayEntryActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ServerPlayEntryActionList has mapped it.
 */
final class ServerPlayEntryHandler implements ExceptionLoggingCallback {
    ServerPlayEntryHandler(ServerPlayEntryActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
