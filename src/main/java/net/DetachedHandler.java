package net;

/**
 * A step of DetachedActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as DetachedActionList has mapped it.
 */
final class DetachedHandler implements ExceptionLoggingCallback {
    DetachedHandler(DetachedActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
