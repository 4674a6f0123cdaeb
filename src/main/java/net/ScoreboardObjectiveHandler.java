package net;

/**
 * The scoreboard objective packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class ScoreboardObjectiveHandler extends Logger2 {
    ScoreboardObjectiveHandler(LoginPacketRewriter owner) {
    }
}
