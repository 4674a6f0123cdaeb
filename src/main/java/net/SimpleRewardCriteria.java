/*
 * Maps a VAR_INT, then adds a SimpleRewardHandler given this instance.
 */
package net;

final class SimpleRewardCriteria extends Logger2
{
    @Override
    public void register() {
        this.map(PacketField.VAR_INT);
        this.handler(new SimpleRewardHandler(this));
    }
}
