package net;

/**
 * A step of InventoryCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as InventoryCriteria has mapped it.
 */
final class InventoryHandler implements ExceptionLoggingCallback {
    InventoryHandler(InventoryCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
