package net;

/**
 * A step of IntQuadActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as IntQuadActionList has mapped it.
 */
final class IntQuadHandler implements ExceptionLoggingCallback {
    IntQuadHandler(IntQuadActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
