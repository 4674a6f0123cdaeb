package net;

/**
 * A step of InventoryRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as InventoryRules has mapped it.
 */
final class GuardedTask implements ExceptionLoggingCallback {
    GuardedTask(InventoryRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
