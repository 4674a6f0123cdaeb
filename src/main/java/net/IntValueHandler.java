package net;

/**
 * A step of IntValueActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as IntValueActionList has mapped it.
 */
final class IntValueHandler implements ExceptionLoggingCallback {
    IntValueHandler(IntValueActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
