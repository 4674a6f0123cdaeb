package net;

/**
 * A text field that StringLengthLimiter limits.
 */
class ChannelOwner extends Logger2 {
    ChannelOwner() {
    }

    @Override
    public void register() {
        this.map(DataKey.text);
        this.handler(new StringLengthLimiter(this));
    }
}
