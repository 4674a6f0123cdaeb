package net;

/**
 * A rewriter whose field ToggleHandler reads itself.
 */
class ToggleTarget extends Logger2 {
    ToggleTarget() {
    }

    @Override
    public void register() {
        this.handler(new ToggleHandler(this));
    }
}
