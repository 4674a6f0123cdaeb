package net;

/**
 * A step of FishingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as FishingCriteria has mapped it.
 */
final class ActionPacketHandler implements ExceptionLoggingCallback {
    ActionPacketHandler(FishingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
