package net;

/**
 * A step of AnimalCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as AnimalCriteria has mapped it.
 */
final class ProtocolPacketHandler implements ExceptionLoggingCallback {
    ProtocolPacketHandler(AnimalCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
