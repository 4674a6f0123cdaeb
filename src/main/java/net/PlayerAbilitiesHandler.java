package net;

/**
 * A packet PlayPacketProtocol registers. This repository lists none of its fields for that
 * protocol, so it passes unchanged under the id it is mapped to.
 */
final class PlayerAbilitiesHandler extends Logger2 {
    PlayerAbilitiesHandler(PlayPacketProtocol owner) {
    }
}
