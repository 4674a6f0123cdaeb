package net;

/**
 * The particle packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class SpawnParticleHandler extends Logger2 {
    SpawnParticleHandler(LoginPacketRewriter owner) {
    }
}
