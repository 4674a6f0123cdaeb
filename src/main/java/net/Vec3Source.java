package net;

/**
 * A rewriter whose fields Vec3Clamper reads and clamps itself.
 */
class Vec3Source extends Logger2 {
    Vec3Source() {
    }

    @Override
    public void register() {
        this.handler(new Vec3Clamper(this));
    }
}
