package net;

/**
 * The statistics packet: RecordProcessor reads its entries and writes those whose names Lookup
 * gives an id for.
 */
class StatisticsHandler extends Logger2 implements ProtocolHandler {
    StatisticsHandler(LoginPacketRewriter owner) {
    }

    @Override
    public void register() {
        this.handler(new RecordProcessor(this));
    }
}
