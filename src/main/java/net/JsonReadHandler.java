package net;

/**
 * A step of JsonReadActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as JsonReadActionList has mapped it.
 */
final class JsonReadHandler implements ExceptionLoggingCallback {
    JsonReadHandler(JsonReadActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
