/*
 * Registers a POSITION and a LONG mapping, then an EffectHandler followed by an
 * EffectFollowUpHandler, both given this instance.
 */
package net;

final class EffectRules extends Logger2 {
    EffectRules() {
    }

    @Override
    public void register() {
        this.map(PacketField.POSITION);
        this.map(PacketField.LONG);
        this.handler(new EffectHandler(this));
        this.handler(new EffectFollowUpHandler(this));
    }
}
