package net;

/**
 * A step of CombatRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as CombatRules has mapped it.
 */
final class SignTextHandler implements ExceptionLoggingCallback {
    SignTextHandler(CombatRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
