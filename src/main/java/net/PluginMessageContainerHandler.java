package net;

/**
 * A packet ContainerPacketRewriter registers. This repository lists none of its fields for that
 * protocol, so it passes unchanged under the id it is mapped to.
 */
final class PluginMessageContainerHandler extends Logger2 {
    PluginMessageContainerHandler(ContainerPacketRewriter owner) {
    }
}
