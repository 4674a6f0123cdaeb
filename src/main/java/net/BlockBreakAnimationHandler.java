package net;

/**
 * Registered by PacketHandlers for its packet. The repository gives none of the packet's fields,
 * so it passes unchanged under the id it is mapped to.
 */
class BlockBreakAnimationHandler extends Logger3 {
}
