package net;

/**
 * A step of ResetTemplate's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ResetTemplate has mapped it.
 */
final class ResetListener implements ExceptionLoggingCallback {
    ResetListener(ResetTemplate owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
