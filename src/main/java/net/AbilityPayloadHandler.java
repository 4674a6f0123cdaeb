package net;

/**
 * A step of AbilityHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as AbilityHandler has mapped it.
 */
final class AbilityPayloadHandler implements ExceptionLoggingCallback {
    AbilityPayloadHandler(AbilityHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
