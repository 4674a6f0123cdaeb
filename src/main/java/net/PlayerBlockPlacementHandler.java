package net;

/**
 * The block placement packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class PlayerBlockPlacementHandler extends Logger2 {
    PlayerBlockPlacementHandler(PlayClientboundHandler protocol) {
    }
}
