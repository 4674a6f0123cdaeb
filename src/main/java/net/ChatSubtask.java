package net;

/**
 * A step of ChatTask's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ChatTask has mapped it.
 */
final class ChatSubtask implements ExceptionLoggingCallback {
    ChatSubtask(ChatTask owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
