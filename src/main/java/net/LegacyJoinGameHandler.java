package net;

/**
 * Registered by LoginPlayHandler for its packet. The repository gives none of the packet's fields,
 * so it passes unchanged.
 */
class LegacyJoinGameHandler extends Logger2 {
    final LoginPlayHandler owner;

    LegacyJoinGameHandler(LoginPlayHandler owner) {
        this.owner = owner;
    }
}
