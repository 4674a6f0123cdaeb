package net;

/**
 * A model part turned by a rotation tween; the animations ease it toward the pose they want.
 */
public class RotatingPart extends ModelRenderer {
    /**
     * This holds degrees. updateRotationRadians copies it into rotateAngleX/Y/Z on every render
     * and applyTransform, so values written straight to those fields are overwritten.
     */
    public Vector3fTween rotation;

    public RotatingPart(EntityState model) {
        super(model);
    }

    public RotatingPart(EntityState model, String boxName) {
        super(model, boxName);
    }

    public RotatingPart(EntityState model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
    }
}
