package net;

/**
 * A step of IndexObjectActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as IndexObjectActionList has mapped it.
 */
final class IndexObjectHandler implements ExceptionLoggingCallback {
    IndexObjectHandler(IndexObjectActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
