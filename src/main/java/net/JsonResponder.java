package net;

/**
 * A step of JsonResponderActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as JsonResponderActionList has mapped it.
 */
final class JsonResponder implements ExceptionLoggingCallback {
    JsonResponder(JsonResponderActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
