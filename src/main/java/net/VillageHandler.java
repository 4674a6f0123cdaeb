package net;

/**
 * A step of VillageCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as VillageCriteria has mapped it.
 */
final class VillageHandler implements ExceptionLoggingCallback {
    VillageHandler(VillageCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
