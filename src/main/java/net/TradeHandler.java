package net;

/**
 * A step of TradeRules's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TradeRules has mapped it.
 */
final class TradeHandler implements ExceptionLoggingCallback {
    TradeHandler(TradeRules owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
