package net;

/**
 * A packet SoundPacketRewriter registers. This repository lists none of its fields for that
 * protocol, so it passes unchanged under the id it is mapped to.
 */
final class EntitySoundHandler extends Logger2 {
    EntitySoundHandler(SoundPacketRewriter owner) {
    }
}
