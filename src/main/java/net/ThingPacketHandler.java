package net;

/**
 * A step of ItemActionList's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ItemActionList has mapped it.
 */
final class ThingPacketHandler implements ExceptionLoggingCallback {
    ThingPacketHandler(ItemActionList owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
