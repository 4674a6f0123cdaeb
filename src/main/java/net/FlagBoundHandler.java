package net;

/**
 * A step of FlagBoundActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as FlagBoundActionList has mapped it.
 */
final class FlagBoundHandler implements ExceptionLoggingCallback {
    FlagBoundHandler(FlagBoundActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
