package net;

/**
 * A step of RegisterMapListHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as RegisterMapListHandler has mapped it.
 */
final class ListCallback implements ExceptionLoggingCallback {
    ListCallback(RegisterMapListHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
