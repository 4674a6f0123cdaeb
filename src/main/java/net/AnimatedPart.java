package net;

/** A model part the animation scripts pose: a rotation tween and a pre-rotation tween. */
public class AnimatedPart extends RotatingPart {
    /**
     * These are applied directly as degrees with glRotatef, in the order Y (negated), X, Z, before
     * any rotateAngle rotation.
     */
    public Vector3fTween preRotation;

    public AnimatedPart(EntityState model) {
        super(model);
    }

    public AnimatedPart(EntityState model, String boxName) {
        super(model, boxName);
    }

    public AnimatedPart(EntityState model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }
}
