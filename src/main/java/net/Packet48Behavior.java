package net;

/**
 * A packet PlayPacketRegistry2 maps to another id. This repository lists none of its fields for that
 * mapping, so it passes unchanged under the id it is mapped to.
 */
final class Packet48Behavior extends Logger2 {
}
