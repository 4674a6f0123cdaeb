package net;

/**
 * A step of InventoryRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as InventoryRules has mapped it.
 */
final class WindowClickHandler implements ExceptionLoggingCallback {
    WindowClickHandler(InventoryRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
