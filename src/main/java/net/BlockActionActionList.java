package net;

/**
 * The block action packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class BlockActionActionList extends Logger2 {
    BlockActionActionList(PlayClientboundHandler protocol) {
    }
}
