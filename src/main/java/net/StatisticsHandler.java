package net;

/**
 * The statistics packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class StatisticsHandler extends Logger2 {
    StatisticsHandler(LoginPacketRewriter owner) {
    }
}
