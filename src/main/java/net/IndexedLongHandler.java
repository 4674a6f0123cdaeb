package net;

/**
 * A step of IndexedLongActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as IndexedLongActionList has mapped it.
 */
final class IndexedLongHandler implements ExceptionLoggingCallback {
    IndexedLongHandler(IndexedLongActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
