package net;

/**
 * A protocol's rewriter of the block entity data packet. The repo lists none of its fields, so
 * the packet passes unchanged under the id it is mapped to.
 */
class BlockEntityDataHandler extends Logger3 {
    BlockEntityDataHandler() {
    }

    BlockEntityDataHandler(Registry4 protocol) {
    }
}
