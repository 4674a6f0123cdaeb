package net;

/**
 * A step of DeltaUpdateActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as DeltaUpdateActionList has mapped it.
 */
final class DeltaUpdateHandler implements ExceptionLoggingCallback {
    DeltaUpdateHandler(DeltaUpdateActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
