package net;

/**
 * A step of CraftRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as CraftRules has mapped it.
 */
final class CraftHandler implements ExceptionLoggingCallback {
    CraftHandler(CraftRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
