package net;

/**
 * A packet PlayPacketRegistrar maps to another id. This repository lists none of its fields for that
 * mapping, so it passes unchanged under the id it is mapped to.
 */
final class PlayHandler20 extends Logger2 {
}
