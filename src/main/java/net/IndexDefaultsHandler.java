package net;

/**
 * A step of IndexDefaultsActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as IndexDefaultsActionList has mapped it.
 */
final class IndexDefaultsHandler implements ExceptionLoggingCallback {
    IndexDefaultsHandler(IndexDefaultsActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
