package net;

/**
 * A step of ActionHandlerD's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ActionHandlerD has mapped it.
 */
final class MetadataHandler implements ExceptionLoggingCallback {
    MetadataHandler(ActionHandlerD owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
