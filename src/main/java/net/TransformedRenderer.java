/*
 * Model part whose transform is chained with a parent and a child part: applyTransform applies the
 * parent's transform, then its own pivot and rotations, then the child's, and finally translates
 * back by the child's pivot. Both parent and child must be set through the fluent setters before
 * applyTransform runs, since it calls into them without a null check. All work is done on the
 * current OpenGL matrix, which nothing here pushes or pops.
 */
package net;

import org.lwjgl.opengl.GL11;

public class TransformedRenderer extends ModelPart {
    ModelPart parent;
    ModelPart child;

    public TransformedRenderer(EntityState model) {
        super(model);
    }

    public TransformedRenderer(EntityState model, String name) {
        super(model, name);
    }

    public TransformedRenderer(EntityState model, int textureX, int textureY) {
        super(model, textureX, textureY);
    }

    public TransformedRenderer setParent(ModelPart parent) {
        this.parent = parent;
        return this;
    }

    public TransformedRenderer setChild(ModelPart child) {
        this.child = child;
        return this;
    }

    @Override
    public void applyTransform(float scale) {
        Logger2[] guard = ModelPart.getFlags();
        this.updateRotationRadians(scale);
        // The parent goes first so that this part's translate and rotations are stacked on top of
        // the parent's.
        this.parent.applyTransform(scale);
        ModelPart origin = this;
        if (guard == null) {
            // A hidden part, or one not visible, skips its own rotation but still applies
            // the child's transform.
            if (!this.hidden && this.visible) {
                boolean rotated = this.rotateAngleX != 0.0F || this.rotateAngleY != 0.0F || this.rotateAngleZ != 0.0F;
                // A part with zero pivot and zero angles skips both the translate and the yaw,
                // pitch and roll rotations taken from rotation.
                if (rotated || this.rotationPointX != 0.0F || this.rotationPointY != 0.0F || this.rotationPointZ != 0.0F) {
                    GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
                    // Yaw is negated before rotating about the Y axis, while pitch and roll are
                    // used as given.
                    GL11.glRotatef(-MathUtil2.getYaw(rotation), 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(MathUtil2.getPitch(rotation), 1.0F, 0.0F, 0.0F);
                    GL11.glRotatef(MathUtil2.getRoll(rotation), 0.0F, 0.0F, 1.0F);
                }

                // Angles are in radians and 57.295776 is 180 divided by pi, so 1.5708 becomes
                // about 90 degrees. Fixed-function GL post-multiplies, so vertices are rotated
                // about X first, then Y, then Z.
                if (rotated) {
                    if (this.rotateAngleZ != 0.0F) {
                        GL11.glRotatef(this.rotateAngleZ * 57.295776F, 0.0F, 0.0F, 1.0F);
                    }

                    if (this.rotateAngleY != 0.0F) {
                        GL11.glRotatef(this.rotateAngleY * 57.295776F, 0.0F, 1.0F, 0.0F);
                    }

                    if (this.rotateAngleX != 0.0F) {
                        GL11.glRotatef(this.rotateAngleX * 57.295776F, 1.0F, 0.0F, 0.0F);
                    }
                }
            }

            // The child's transform is stacked on this part's, and origin then refers to the child
            // for the final translate.
            this.child.applyTransform(scale);
            origin = this.child;
        }

        // Move back by the child's pivot
        GL11.glTranslatef(-origin.rotationPointX * scale, -this.child.rotationPointY * scale, -this.child.rotationPointZ * scale);
    }
}
