package net;

/**
 * A step of ItemUseTask's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ItemUseTask has mapped it.
 */
final class ItemUseSubtask implements ExceptionLoggingCallback {
    ItemUseSubtask(ItemUseTask owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
