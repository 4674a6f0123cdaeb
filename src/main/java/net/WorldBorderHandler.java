package net;

/**
 * A packet PlayPacketRegistry maps to another id. This repository lists none of its fields for that
 * mapping, so it passes unchanged under the id it is mapped to.
 */
final class WorldBorderHandler extends Logger2 {
}
