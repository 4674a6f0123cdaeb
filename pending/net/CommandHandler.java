package net;

/**
 * A step of ExtendedCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as ExtendedCriteria has mapped it.
 */
final class CommandHandler implements ExceptionLoggingCallback {
    CommandHandler(ExtendedCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
