package net;

/**
 * The effect packet. This repository lists none of its fields for the
 * protocol that registers it, so it passes unchanged under the id it is mapped to.
 */
class EffectHandler extends Logger2 {
    EffectHandler(EffectRules owner) {
    }

    EffectHandler(Registry4 protocol) {
    }
}
