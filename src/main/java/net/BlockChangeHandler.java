package net;

/**
 * The block change packet, as the protocols that register it name it. This repository lists
 * none of its fields for them, so it passes unchanged under the id it is mapped to.
 */
class BlockChangeHandler extends Logger3 {
    BlockChangeHandler() {
    }

    BlockChangeHandler(Registry4 protocol) {
    }

    BlockChangeHandler(ContainerPacketRewriter rewriter) {
    }
}
