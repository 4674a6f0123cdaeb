package net;

/**
 * A step of TextActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TextActionList has mapped it.
 */
final class TextHandler implements ExceptionLoggingCallback {
    TextHandler(TextActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
