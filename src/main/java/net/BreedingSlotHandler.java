package net;

/**
 * A step of BreedingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as BreedingCriteria has mapped it.
 */
final class BreedingSlotHandler implements ExceptionLoggingCallback {
    BreedingSlotHandler(BreedingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
