package net;

/**
 * A step of TextEntryActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TextEntryActionList has mapped it.
 */
final class TextEntryHandler implements ExceptionLoggingCallback {
    TextEntryHandler(TextEntryActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
