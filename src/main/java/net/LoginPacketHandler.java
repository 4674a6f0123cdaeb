package net;

/**
 * A packet PlayPacketProtocol registers. This repository lists none of its fields for that
 * protocol, so it passes unchanged under the id it is mapped to.
 */
final class LoginPacketHandler extends Logger2 {
    LoginPacketHandler(PlayPacketProtocol owner) {
    }
}
