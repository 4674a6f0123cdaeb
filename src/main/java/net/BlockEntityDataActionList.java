package net;

/**
 * The block entity data packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class BlockEntityDataActionList extends Logger2 {
    BlockEntityDataActionList(PlayClientboundHandler protocol) {
    }
}
