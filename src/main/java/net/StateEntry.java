package net;

/**
 * A step of ResetStateTask's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ResetStateTask has mapped it.
 */
final class StateEntry implements ExceptionLoggingCallback {
    StateEntry(ResetStateTask owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
