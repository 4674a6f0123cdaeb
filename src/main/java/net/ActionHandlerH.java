package net;

/**
 * A step of ActionHandlerC's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ActionHandlerC has mapped it.
 */
final class ActionHandlerH implements ExceptionLoggingCallback {
    ActionHandlerH(ActionHandlerC owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
