package net;

/**
 * Two VarInt fields that PlayerWindowHandler reads.
 */
class WindowTarget extends Logger2 {
    WindowTarget() {
    }

    @Override
    public void register() {
        this.map(DataKey.INTEGER);
        this.map(DataKey.INTEGER);
        this.handler(new PlayerWindowHandler(this));
    }
}
