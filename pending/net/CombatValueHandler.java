package net;

/**
 * A step of CombatCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as CombatCriteria has mapped it.
 */
final class CombatValueHandler implements ExceptionLoggingCallback {
    CombatValueHandler(CombatCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
