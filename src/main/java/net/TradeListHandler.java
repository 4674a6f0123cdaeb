package net;

/**
 * The trade list packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class TradeListHandler extends Logger2 {
    TradeListHandler(TradeListProtocol protocol) {
    }
}
