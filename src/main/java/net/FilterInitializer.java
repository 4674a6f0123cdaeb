package net;

/**
 * A step of FilterMapping's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as FilterMapping has mapped it.
 */
final class FilterInitializer implements ExceptionLoggingCallback {
    FilterInitializer(FilterMapping owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
