/*
 * Renders one animated model part with legacy OpenGL by recording its boxes into a display list
 * once and replaying that list under a pivot, offset, rotation and scale transform. Rotation
 * angles come from two Vector3fTween values in degrees: rotation is converted to radians in the
 * inherited rotateAngle fields, and preRotation is applied directly through glRotatef. Each render
 * first refreshes the radians, compiles the list if compiled2 is false, then draws the list and
 * recurses into the children, undoing its own matrix changes before returning. Editing the first
 * box through rotate, translate or scale needs a later invalidate call so the next render
 * recompiles.
 */
package net;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.vector.ReadableVector3f;

public class ModelPart extends AnimatedPart {

    /**
     * Shared by every instance; all guard checks in this class read it, and the rendering branches
     * below run while it is null.
     */
    private static FlowMarker[] cachedThis;

    /**
     * Per-axis factors passed to glScalef after all rotations, so they also scale the children;
     * every constructor starts them at 1.
     */
    public float scaleX;
    public float scaleY;
    public float scaleZ;
    /**
     * Texture offsets handed to each new ModelBox; only the three-argument constructor sets them,
     * so the other constructors leave them at 0.
     */
    public int textureU;
    public int textureV;
    /**
     * While false, the next render recompiles the display list; invalidate clears it after
     * changing the first box.
     */
    public boolean compiled2;
    /**
     * Display list id; 0 means none has been allocated yet.
     */
    private int displayList2;
    /**
     * When true, children are still rendered while this part is hidden or not visible.
     */
    public boolean drawChildrenWhenHidden;

    /**
     * Each part gets its own rotation and preRotation tweens, so animating one part never moves
     * another.
     */
    public ModelPart(EntityState model) {
        super(model);
        this.rotation = new Vector3fTween();
        this.preRotation = new Vector3fTween();
        this.drawChildrenWhenHidden = false;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.scaleZ = 1.0F;
    }

    public ModelPart(EntityState model, String boxName) {
        super(model, boxName);
        this.rotation = new Vector3fTween();
        this.preRotation = new Vector3fTween();
        this.drawChildrenWhenHidden = false;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.scaleZ = 1.0F;
    }
    public ModelPart(EntityState model, int textureOffsetX, int textureOffsetY) {
        super(model, textureOffsetX, textureOffsetY);
        this.rotation = new Vector3fTween();
        this.preRotation = new Vector3fTween();
        this.drawChildrenWhenHidden = false;
        this.textureU = textureOffsetX;
        this.textureV = textureOffsetY;
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.scaleZ = 1.0F;
    }

    /**
     * Converts the rotation tween's degrees to radians, e.g. 90 gives 90 / 180 * 3.14159 = 1.5708;
     * render later turns this back into degrees for glRotatef.
     */
    public void updateRotationRadians(float scale) {
        this.rotateAngleX = (float)(MathUtil2.getX(this.rotation) / 180.0F * 3.141592653589793D);
        this.rotateAngleY = (float)(MathUtil2.getY(this.rotation) / 180.0F * 3.141592653589793D);
        this.rotateAngleZ = (float)(MathUtil2.getZ(this.rotation) / 180.0F * 3.141592653589793D);
    }

    /**
     * Returns this so it can be chained with the other setters.
     */
    public ModelPart setDrawChildrenWhenHidden(boolean drawChildren) {
        this.drawChildrenWhenHidden = drawChildren;
        return this;
    }

    /**
     * Allocates a list id on first use and records every box at the scale passed in. Later renders with another
     * scale reuse this geometry until compiled2 is cleared.
     */
    public void compileDisplayList2(float scale) {
        // The id is kept across recompiles, so invalidate followed by render rewrites the same
        // list instead of allocating another.
        if (this.displayList2 == 0) {
            this.displayList2 = BufferAllocator.getCapacity(1);
        }
        FlowMarker[] cachedThis = getCachedThis();
        // GL_COMPILE: the commands are recorded, not executed.
        GL11.glNewList(this.displayList2, GL11.GL_COMPILE);
        VertexBuilder vb = RenderBackend.getBuilder(RenderBackend.getInstance());
        FlowMarker[] guard = cachedThis;
        int i = 0;
        while(true) {
            // Records each box through ShaderHelper with the given scale; with no boxes, an empty
            // list is still ended and marked compiled.
            if (i < ListUtil2.size(this.quads)) {
                ShaderHelper.apply((BoxModel)ListUtil2.get(this.quads, i), vb, scale);
                ++i;
                if (guard != null) {
                    break;
                }
                if (guard == null) {
                    continue;
                }
            }

            GL11.glEndList();
            // Set only after glEndList, so a render never calls a list that is still being
            // recorded.
            this.compiled2 = true;
            break;
        }
    }

    /**
     * Takes one of three paths: a non-zero rotate angle pushes before the offset; an offset without
     * rotation translates and untranslates it around a push; neither pushes after the pivot.
     */
    @Override
    public void render(float scale) {
        FlowMarker[] cachedThis = getCachedThis();
        // Radians are refreshed from the tween first, because the branch choice below depends on
        // rotateAngle being non-zero.
        this.updateRotationRadians(scale);
        FlowMarker[] guard = cachedThis;
        if (guard == null) {
            rotatedPart: {
                // The list is compiled with the scale of the first render that finds compiled2
                // false.
                if (!this.compiled2) {
                    this.compileDisplayList2(scale);
                }

                // The pivot translation is applied outside any push, so every exit below undoes it
                // with an explicit opposite translation.
                GL11.glTranslatef(this.rotationPointX, this.rotationPointY, this.rotationPointZ);
                offsetPart: {
                    if (guard == null) {
                        // Any non-zero rotate angle selects the rotated path before offsets are
                        // checked; preRotation alone never selects a path, because all three paths
                        // apply it anyway.
                        if (this.rotateAngleX != 0.0F) {
                            break rotatedPart;
                        }

                        if (guard == null) {
                            if (this.rotateAngleY != 0.0F) {
                                break rotatedPart;
                            }

                            if (guard == null) {
                                if (this.rotateAngleZ != 0.0F) {
                                    break rotatedPart;
                                }

                                if (guard == null) {
                                    if (this.offsetX != 0.0F) {
                                        break offsetPart;
                                    }

                                    if (guard == null) {
                                        if (this.offsetY != 0.0F) {
                                            break offsetPart;
                                        }

                                        if (guard == null) {
                                            if (this.offsetZ != 0.0F) {
                                                break offsetPart;
                                            }

                                            // neither rotated nor offset
                                            GL11.glPushMatrix();
                                            // Pre-rotation is applied as negated Y, then X, then Z
                                            // in degrees; the other two paths and applyTransform
                                            // use the same order.
                                            GL11.glRotatef(-MathUtil2.getY(this.preRotation), 0.0F, 1.0F, 0.0F);
                                            GL11.glRotatef(MathUtil2.getX(this.preRotation), 1.0F, 0.0F, 0.0F);
                                            GL11.glRotatef(MathUtil2.getZ(this.preRotation), 0.0F, 0.0F, 1.0F);
                                            GL11.glScalef(this.scaleX, this.scaleY, this.scaleZ);
                                            // A part is drawn only when hidden is false and
                                            // visible is true; for example, hidden false and
                                            // visible false draws nothing.
                                            if (!this.hidden & this.visible) {
                                                GL11.glCallList(this.displayList2);
                                            }

                                            if (guard == null) {
                                                // With drawChildrenWhenHidden false, a hidden or
                                                // invisible part skips its children as well.
                                                if (!this.drawChildrenWhenHidden) {
                                                    if (!(!this.hidden & this.visible)) {
                                                        GL11.glPopMatrix();
                                                        GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                                                        return;
                                                    }
                                                }
                                            }

                                            if (guard == null) {
                                                // A null children list marks a leaf: the pop and
                                                // the pivot translation undo the rest.
                                                if (this.children == null) {
                                                    GL11.glPopMatrix();
                                                    GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                                                    return;
                                                }
                                            }

                                            // Children render inside this part's pushed matrix, so
                                            // they inherit its pre-rotation and scale.
                                            int i = 0;

                                            while(true) {
                                                if (i >= ListUtil2.size(this.children)) {
                                                    GL11.glPopMatrix();
                                                    GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                                                    return;
                                                }

                                                ((ModelRenderer)ListUtil2.get(this.children, i)).render(scale);
                                                ++i;
                                                if (guard != null) {
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // offset but not rotated
                GL11.glTranslatef(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
                // The preRotation angles are applied after the offset, so they turn the part about
                // the offset point.
                GL11.glPushMatrix();
                GL11.glRotatef(-MathUtil2.getY(this.preRotation), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(MathUtil2.getX(this.preRotation), 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(MathUtil2.getZ(this.preRotation), 0.0F, 0.0F, 1.0F);
                GL11.glScalef(this.scaleX, this.scaleY, this.scaleZ);
                if (!this.hidden & this.visible) {
                    GL11.glCallList(this.displayList2);
                }

                if (guard == null) {
                    if (!this.drawChildrenWhenHidden) {
                        if (!(!this.hidden & this.visible)) {
                            GL11.glPopMatrix();
                            // The offset was translated before the push, so it is undone after the
                            // pop and before the pivot, in the reverse order it was applied.
                            GL11.glTranslatef(-this.offsetX * scale, -this.offsetY * scale, -this.offsetZ * scale);
                            GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                            return;
                        }
                    }
                }

                if (guard == null) {
                    if (this.children == null) {
                        GL11.glPopMatrix();
                        GL11.glTranslatef(-this.offsetX * scale, -this.offsetY * scale, -this.offsetZ * scale);
                        GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                        return;
                    }
                }

                int i = 0;

                while(true) {
                    if (i >= ListUtil2.size(this.children)) {
                        GL11.glPopMatrix();
                        GL11.glTranslatef(-this.offsetX * scale, -this.offsetY * scale, -this.offsetZ * scale);
                        GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                        return;
                    }

                    ((ModelRenderer)ListUtil2.get(this.children, i)).render(scale);
                    ++i;
                    if (guard != null) {
                        return;
                    }
                }
            }

            // In the rotated path the offset is translated inside the push, so the pop removes it
            // and only the pivot needs undoing at the end.
            GL11.glPushMatrix();
            GL11.glTranslatef(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
            GL11.glRotatef(-MathUtil2.getY(this.preRotation), 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(MathUtil2.getX(this.preRotation), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(MathUtil2.getZ(this.preRotation), 0.0F, 0.0F, 1.0F);
            if (guard == null) {
                // Animated rotations follow the pre-rotation in Z, Y, X order; skipping a zero
                // angle saves a call without changing the result.
                if (this.rotateAngleZ != 0.0F) {
                    // 57.295776 is 180 / pi, converting radians back to degrees, e.g. 1.5708 *
                    // 57.295776 gives about 90.
                    GL11.glRotatef(this.rotateAngleZ * 57.295776F, 0.0F, 0.0F, 1.0F);
                }

                if (guard == null) {
                    if (this.rotateAngleY != 0.0F) {
                        GL11.glRotatef(this.rotateAngleY * 57.295776F, 0.0F, 1.0F, 0.0F);
                    }

                    if (guard == null) {
                        if (this.rotateAngleX != 0.0F) {
                            GL11.glRotatef(this.rotateAngleX * 57.295776F, 1.0F, 0.0F, 0.0F);
                        }

                        GL11.glScalef(this.scaleX, this.scaleY, this.scaleZ);
                        if (!this.hidden & this.visible) {
                            GL11.glCallList(this.displayList2);
                        }

                        if (guard == null) {
                            if (!this.drawChildrenWhenHidden) {
                                if (!(!this.hidden & this.visible)) {
                                    GL11.glPopMatrix();
                                    GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                                    return;
                                }
                            }
                        }

                        // A null children list is checked here instead of returning early, so the
                        // pop and pivot undo below run for leaves as well.
                        if (this.children != null) {
                            for(int i = 0; i < ListUtil2.size(this.children); ++i) {
                                ((ModelRenderer)ListUtil2.get(this.children, i)).render(scale);
                                if (guard != null) {
                                    return;
                                }
                            }
                        }

                        GL11.glPopMatrix();
                        GL11.glTranslatef(-this.rotationPointX, -this.rotationPointY, -this.rotationPointZ);
                        return;
                    }
                }
            }
        }

    }

    public void updateRotations(float scale) {
        // Advances both tweens by the argument, then recomputes the radians so they match the new
        // current rotation.
        this.rotation.update(scale);
        this.preRotation.update(scale);
        this.updateRotationRadians(scale);
    }

    @Override
    public void renderWithPose(float scale) {
        // The radians are refreshed before the inherited pose rendering reads the rotateAngle
        // fields.
        this.updateRotationRadians(scale);
        super.renderWithPose(scale);
    }

    @Override
    public void applyTransform(float scale) {
        FlowMarker[] cachedThis = getCachedThis();
        // Unlike render, this never pushes or pops and never translates to the pivot, so the
        // caller owns the matrix stack and any pivot handling.
        this.updateRotationRadians(scale);
        FlowMarker[] guard = cachedThis;
        if (guard == null) {
            // nothing is applied when the part is neither rotated nor offset
            if (this.rotateAngleX != 0.0F || this.rotateAngleY != 0.0F || this.rotateAngleZ != 0.0F || this.offsetX != 0.0F || this.offsetY != 0.0F || this.offsetZ != 0.0F) {
                // Same transform as render's rotated path, applied even when only an offset is
                // set, so pre-rotation and scale are applied in that case too.
                GL11.glTranslatef(this.offsetX * scale, this.offsetY * scale, this.offsetZ * scale);
                GL11.glRotatef(-MathUtil2.getY(this.preRotation), 0.0F, 1.0F, 0.0F);
                GL11.glRotatef(MathUtil2.getX(this.preRotation), 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(MathUtil2.getZ(this.preRotation), 0.0F, 0.0F, 1.0F);
                if (guard == null) {
                    if (this.rotateAngleZ != 0.0F) {
                        GL11.glRotatef(this.rotateAngleZ * 57.295776F, 0.0F, 0.0F, 1.0F);
                    }

                    if (guard == null) {
                        if (this.rotateAngleY != 0.0F) {
                            GL11.glRotatef(this.rotateAngleY * 57.295776F, 0.0F, 1.0F, 0.0F);
                        }

                        if (guard == null) {
                            if (this.rotateAngleX != 0.0F) {
                                GL11.glRotatef(this.rotateAngleX * 57.295776F, 1.0F, 0.0F, 0.0F);
                            }
                        }
                    }
                }

                GL11.glScalef(this.scaleX, this.scaleY, this.scaleZ);
            }
        }

    }

    /**
     * A non-zero offset with zero rotate angles makes render take the path that translates the
     * offset outside the push.
     */
    public ModelPart setOffset2(float offsetX, float offsetY, float offsetZ) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.offsetZ = offsetZ;
        return this;
    }

    /**
     * The pivot is translated in before every transform and translated back after every render
     * path.
     */
    public ModelPart setPivot(float pivotX, float pivotY, float pivotZ) {
        this.rotationPointX = pivotX;
        this.rotationPointY = pivotY;
        this.rotationPointZ = pivotZ;
        return this;
    }

    public ModelPart setScale(float x, float y, float z) {
        this.scaleX = x;
        this.scaleY = y;
        this.scaleZ = z;
        return this;
    }

    /**
     * Restores the factors every constructor starts with, making glScalef a no-op.
     */
    public ModelPart resetScale() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.scaleZ = 1.0F;
        return this;
    }

    /**
     * Copies the radians, all five vectors of both tweens and the three scale factors; offsets,
     * pivot, boxes and the display list stay as they were. A null part returns without changing
     * anything.
     */
    public void copyTransformFrom(ModelPart part) {
        FlowMarker[] guard = getCachedThis();
        ModelPart target = part;
        if (guard == null) {
            if (part == null) {
                return;
            }

            this.rotateAngleX = part.rotateAngleX;
            this.rotateAngleY = part.rotateAngleY;
            this.rotateAngleZ = part.rotateAngleZ;
            // Copying every tween vector, not just the current one, lets this part continue the
            // same animation from the same point.
            VectorUtil2.copyVector(this.rotation.startValue, (ReadableVector3f) part.rotation.startValue);
            VectorUtil2.copyVector(this.rotation.progress, (ReadableVector3f) part.rotation.progress);
            VectorUtil2.copyVector(this.rotation.targetValue, (ReadableVector3f) part.rotation.targetValue);
            VectorUtil2.copyVector(this.rotation.currentValue, (ReadableVector3f) part.rotation.currentValue);
            VectorUtil2.copyVector(this.rotation.speed, (ReadableVector3f) part.rotation.speed);
            VectorUtil2.copyVector(this.preRotation.startValue, (ReadableVector3f) part.preRotation.startValue);
            VectorUtil2.copyVector(this.preRotation.progress, (ReadableVector3f) part.preRotation.progress);
            VectorUtil2.copyVector(this.preRotation.targetValue, (ReadableVector3f) part.preRotation.targetValue);
            VectorUtil2.copyVector(this.preRotation.currentValue, (ReadableVector3f) part.preRotation.currentValue);
            VectorUtil2.copyVector(this.preRotation.speed, (ReadableVector3f) part.preRotation.speed);
            this.scaleX = part.scaleX;
            this.scaleY = part.scaleY;
            target = this;
        }

        // target was set to this just above, so this copies scaleZ like the other two scale
        // factors.
        target.scaleZ = part.scaleZ;
    }

    @Override
    public void addCuboidWithInflation(float x, float y, float z, int width, int height, int depth, float inflation) {
        // Boxes take the part's texture offsets at the time they are added; changing textureU or
        // textureV later does not affect existing boxes.
        ListUtil2.add(this.quads, new ModelBox(this, this.textureU, this.textureV, x, y, z, width, height, depth, inflation));
    }

    public ModelBox getFirstBox() {
        // Only index 0 is read; rotate, translate, scale and invalidate all act on this box alone.
        return (ModelBox)ListUtil2.get(this.quads, 0);
    }

    public ModelPart rotate(float x, float y, float z) {
        // Changes the box data but not the compiled display list; call invalidate before the next
        // render to see the change.
        GlTransformHelper.rotateBox(this.getFirstBox(), x, y, z);
        return this;
    }

    public ModelPart translate(float x, float y, float z) {
        GlTransformHelper.translateBox(this.getFirstBox(), x, y, z);
        return this;
    }

    public ModelPart scale(float x, float y, float z) {
        GlTransformHelper.scaleBox(this.getFirstBox(), x, y, z);
        return this;
    }

    /**
     * Syncs the first box with this part, then clears compiled2 so the next render re-records the
     * list into the same id.
     */
    public ModelPart invalidate() {
        GlTransformHelper.syncBox(this.getFirstBox(), this);
        this.compiled2 = false;
        return this;
    }

    static {
        // Replaces the array with a new five-slot one only when one is already stored.
        if (getCachedThis() != null) {
            setCachedThis(new FlowMarker[5]);
        }

    }

    /**
     * Writes the shared array read by every guard check in every instance.
     */
    public static void setCachedThis(FlowMarker[] cachedThis) {
        ModelPart.cachedThis = cachedThis;
    }

    public static FlowMarker[] getCachedThis() {
        return cachedThis;
    }
}
