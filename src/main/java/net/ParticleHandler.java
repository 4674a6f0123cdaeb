package net;

/**
 * The particle packet, as the protocols that register it name it. This repository lists none of
 * its fields for them, so it passes unchanged under the id it is mapped to.
 */
class ParticleHandler extends Logger2 {
    ParticleHandler() {
    }

    ParticleHandler(WindowPacketRewriter rewriter) {
    }
}
