package net;

/**
 * A step of NpcRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as NpcRules has mapped it.
 */
final class NpcHandler implements ExceptionLoggingCallback {
    NpcHandler(NpcRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
