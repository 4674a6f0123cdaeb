package net;

/**
 * A step of TradeWindowHandler's rewriting. This repository gives no behaviour for it, so the packet
 * passes on as TradeWindowHandler has mapped it.
 */
final class TradeWindowPayloadHandler implements ExceptionLoggingCallback {
    TradeWindowPayloadHandler(TradeWindowHandler owner) {
    }

    @Override
    public void run(Packet3 packet) {
    }
}
