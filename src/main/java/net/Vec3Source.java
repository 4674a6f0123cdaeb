package net;

/**
 * A rewriter for Vec3Clamper, which clamps three FLOAT fields mapped before it and reads none itself; none are mapped here.
 */
class Vec3Source extends Logger2 {
    Vec3Source() {
    }

    @Override
    public void register() {
        this.handler(new Vec3Clamper(this));
    }
}
