package net;

/**
 * The step that follows EffectHandler in the effect packet's rules. As for EffectHandler, this
 * repository lists none of the packet's fields for it, so it changes nothing.
 */
class EffectFollowUpHandler extends Logger2 {
    EffectFollowUpHandler(EffectRules owner) {
    }
}
