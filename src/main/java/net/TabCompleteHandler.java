package net;

/**
 * The tab completion answer. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class TabCompleteHandler extends Logger2 {
    TabCompleteHandler(LoginPacketRewriter owner) {
    }
}
