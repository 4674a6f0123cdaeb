package net;

/**
 * A rewriter whose field ToggleHandler writes itself (a false flag).
 */
class ToggleTarget extends Logger2 {
    ToggleTarget() {
    }

    @Override
    public void register() {
        this.handler(new ToggleHandler(this));
    }
}
