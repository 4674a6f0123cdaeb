package net;

/**
 * The collect-item packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class CollectItemHandler extends Logger2 {
    CollectItemHandler(PlayClientboundHandler protocol) {
    }
}
