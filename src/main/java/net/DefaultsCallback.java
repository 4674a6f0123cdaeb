package net;

/**
 * A step of RegisterMapDefaultsHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as RegisterMapDefaultsHandler has mapped it.
 */
final class DefaultsCallback implements ExceptionLoggingCallback {
    DefaultsCallback(RegisterMapDefaultsHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
