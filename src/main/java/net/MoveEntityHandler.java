package net;

/**
 * A step of ItemSlotHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ItemSlotHandler has mapped it.
 */
final class MoveEntityHandler implements ExceptionLoggingCallback {
    MoveEntityHandler(ItemSlotHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
