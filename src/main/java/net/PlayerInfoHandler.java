package net;

/**
 * The player list packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class PlayerInfoHandler extends Logger2 {
    PlayerInfoHandler(LoginPacketRewriter owner) {
    }
}
