package net;

/**
 * A step of TextSendActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TextSendActionList has mapped it.
 */
final class TextSendAction implements ExceptionLoggingCallback {
    TextSendAction(TextSendActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
