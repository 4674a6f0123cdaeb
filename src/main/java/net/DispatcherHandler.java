package net;

/**
 * A step of DispatcherActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as DispatcherActionList has mapped it.
 */
final class DispatcherHandler implements ExceptionLoggingCallback {
    DispatcherHandler(DispatcherActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
