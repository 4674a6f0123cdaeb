package net;

/**
 * The multi-block change packet, as the protocols that register it name it. This repository
 * lists none of its fields for them, so it passes unchanged under the id it is mapped to.
 */
class MultiBlockChangeHandler extends Logger2 {
    MultiBlockChangeHandler(Registry4 protocol) {
    }

    MultiBlockChangeHandler(ContainerPacketRewriter rewriter) {
    }
}
