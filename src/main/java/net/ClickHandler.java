package net;

/**
 * A step of ClickActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ClickActionList has mapped it.
 */
final class ClickHandler implements ExceptionLoggingCallback {
    ClickHandler(ClickActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
