package net;

/**
 * A step of PiglinCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as PiglinCriteria has mapped it.
 */
final class StructureLoader implements ExceptionLoggingCallback {
    StructureLoader(PiglinCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
