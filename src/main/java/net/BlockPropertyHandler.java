package net;

/**
 * A step of TradingCriteria's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TradingCriteria has mapped it.
 */
final class BlockPropertyHandler implements ExceptionLoggingCallback {
    BlockPropertyHandler(TradingCriteria owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
