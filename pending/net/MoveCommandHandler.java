package net;

/**
 * A step of CombatCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as CombatCriteria has mapped it.
 */
final class MoveCommandHandler implements ExceptionLoggingCallback {
    MoveCommandHandler(CombatCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
