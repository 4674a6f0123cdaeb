/*
 * Builds a humanoid model whose head, body, arms and legs carry extra wing, ear, cape and hood
 * boxes, and poses it from per-entity pose data. setRotationAngles looks up a Vehicle pose through
 * DuHelper.obtain, copies its part slots onto the model parts and runs its three paths into the
 * position, rotation and bodyRotation tweens; render calls it before drawing anything.
 * applyPoseTransform, or applyTranslation followed by applyRotation, turns the tweens' current
 * values into a GL translation and X, Y, Z rotations. Much of the posing and drawing runs only
 * while Config2.getStrings() returns a non-null array, which the constructor installs with a
 * two-element array when Logger2.getCache() is null.
 */
package net;

import org.lwjgl.opengl.GL11;

/**
 * Extends HumanoidModel3 and reuses its biped part fields, replacing each of them in the
 * constructor.
 */
public class HumanoidModel2 extends HumanoidModel3 {

    public ModelPart rightWing;
    public ModelPart leftWing;
    public ModelPart leftEar;
    public ModelPart rightEar;
    public ModelPart cape;
    public ModelPart hood;

    /**
     * Filled from the pose's pathA and pathB; applyPoseTransform and the split translate and
     * rotate methods read their currentValue.
     */
    public Vector3fTween position = new Vector3fTween();
    public Vector3fTween rotation = new Vector3fTween();
    /**
     * Filled from pathC by both setRotationAngles and setPoseFromEntity.
     */
    public Vector3fTween bodyRotation = new Vector3fTween();
    /**
     * Replaced with the pose's stateMap on each posing call in setRotationAngles.
     */
    public TrailRenderer animation = new TrailRenderer();
    /**
     * These four hold the values from the last setRotationAngles call; netHeadYaw is forced to
     * zero while a screen is open.
     */
    public float ageInTicks;
    public float netHeadYaw;
    public float limbSwing;
    public float limbSwingAmount;

    /**
     * Part setup order matters: each part must exist before it is made a child of another, so all
     * boxes and pivots come before the addChild and link calls further down.
     */
    public HumanoidModel2(float scale) {
        super(scale);
        this.textureWidth = 64;
        this.textureHeight = 32;
        this.hood = new ModelPart(this, 24, 0);
        ModelPose.addBox(this.hood, -3.0F, -6.0F, -1.0F, 6, 6, 1, scale);
        this.cape = new ModelPart(this, 0, 0);
        ModelPose.setTextureSize(this.cape, 64, 32);
        ModelPose.addBox(this.cape, -5.0F, 0.0F, -1.0F, 10, 16, 1, scale);
        this.bipedHead = ModelPose.createPart(new ModelPart(this, 0, 0), true);
        ModelRenderer.addBox(this.bipedHead, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
        // The head pivots 12 units above the origin and the body 12 below it, so a head at 0 and a
        // body whose box spans -12 to 0 meet at the same height.
        ModelRenderer.setPivot(this.bipedHead, 0.0F, (float) -12.0F, 0.0F);
        this.bipedHeadwear = new ModelPart(this, 32, 0);
        // Same 8x8x8 box as the head, but built with scale raised by 0.5.
        ModelRenderer.addBox(this.bipedHeadwear, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F);
        ModelRenderer.setPivot(this.bipedHeadwear, 0.0F, 0.0F, 0.0F);
        this.bipedBody = new ModelPart(this, 16, 16);
        ModelRenderer.addBox(this.bipedBody, -4.0F, -12.0F, -2.0F, 8, 12, 4, scale);
        ModelRenderer.setPivot(this.bipedBody, 0.0F, (float) 12.0F, 0.0F);
        // Both arms are attached to the body as they are built, and also added as body children
        // later; their pivots sit 5 units either side of centre and 10 above the body pivot.
        this.bipedLeftArm = ParentLinker.finish(ParentLinker.attach(new TransformedRenderer(this, 40, 16), this.bipedBody), true);
        ModelRenderer.addBox(this.bipedLeftArm, -1.0F, -2.0F, -2.0F, 4, 6, 4, scale);
        ModelRenderer.setPivot(this.bipedLeftArm, 5.0F, (float) -10.0F, 0.0F);
        this.bipedLeftArm.mirror = true;
        this.bipedRightArm = ParentLinker.finish(ParentLinker.attach(new TransformedRenderer(this, 40, 16), this.bipedBody), true);
        ModelRenderer.addBox(this.bipedRightArm, -3.0F, -2.0F, -2.0F, 4, 6, 4, scale);
        ModelRenderer.setPivot(this.bipedRightArm, -5.0F, (float) -10.0F, 0.0F);
        // The outline is shifted by -0.01 on x and z and is 4.02 wide against the 4-wide box, so
        // it runs 0.01 past each side.
        ModelPose.addOutline(ModelPose.scaled(ModelPose.translated(this.bipedRightArm, -0.01F, 0.0F, -0.01F), 4.02F, 6.0F, 4.02F));
        ModelPose.addOutline(ModelPose.scaled(ModelPose.translated(this.bipedLeftArm, -0.01F, 0.0F, -0.01F), 4.02F, 6.0F, 4.02F));
        this.leftWing = new ModelPart(this, 40, 22);
        ModelPose.addBox(this.leftWing, -1.0F, 0.0F, -4.0F, 4, 6, 4, scale);
        ModelPose.setOffset(this.leftWing, 0.0F, 4.0F, 2.0F);
        this.leftWing.mirror = true;
        GlTransformHelper.attachTo(ModelPose.pivotOf(this.leftWing), this.leftWing, 3, 0.0F, -6.0F);
        this.rightWing = new ModelPart(this, 40, 22);
        ModelPose.addBox(this.rightWing, -3.0F, 0.0F, -4.0F, 4, 6, 4, scale);
        ModelPose.setOffset(this.rightWing, 0.0F, 4.0F, 2.0F);
        GlTransformHelper.attachTo(ModelPose.pivotOf(this.rightWing), this.rightWing, 3, 0.0F, -6.0F);
        this.bipedLeftLeg = new ModelPart(this, 0, 16);
        ModelRenderer.addBox(this.bipedLeftLeg, -2.0F, 0.0F, -2.0F, 4, 6, 4, scale);
        ModelRenderer.setPivot(this.bipedLeftLeg, -1.9F, (float) 12.0F, 0.0F);
        this.bipedRightLeg = new ModelPart(this, 0, 16);
        this.bipedRightLeg.mirror = true;
        ModelRenderer.addBox(this.bipedRightLeg, -2.0F, 0.0F, -2.0F, 4, 6, 4, scale);
        ModelRenderer.setPivot(this.bipedRightLeg, 1.9F, (float) 12.0F, 0.0F);
        this.leftEar = new ModelPart(this, 0, 22);
        ModelPose.addBox(this.leftEar, -2.0F, 0.0F, 0.0F, 4, 6, 4, scale);
        ModelPose.setOffset(this.leftEar, 0.0F, 6.0F, -2.0F);
        GlTransformHelper.attachTo(ModelPose.pivotOf(this.leftEar), this.leftEar, 3, 0.0F, -6.0F);
        this.rightEar = new ModelPart(this, 0, 22);
        this.rightEar.mirror = true;
        String[] strs = Config2.getStrings();
        ModelPose.addBox(this.rightEar, -2.0F, 0.0F, 0.0F, 4, 6, 4, scale);
        String[] strs1 = strs;
        ModelPose.setOffset(this.rightEar, 0.0F, 6.0F, -2.0F);
        GlTransformHelper.attachTo(ModelPose.pivotOf(this.rightEar), this.rightEar, 3, 0.0F, -6.0F);
        // Wings hang from the arms and the ears from the legs, so each follows the limb it is
        // added to when that limb is posed.
        ModelRenderer.addChild(this.bipedBody, this.bipedRightArm);
        ModelRenderer.addChild(this.bipedBody, this.bipedLeftArm);
        ModelRenderer.addChild(this.bipedHead, this.bipedHeadwear);
        ModelRenderer.addChild(this.bipedRightArm, this.rightWing);
        ModelRenderer.addChild(this.bipedLeftArm, this.leftWing);
        ModelRenderer.addChild(this.bipedLeftLeg, this.leftEar);
        ModelRenderer.addChild(this.bipedRightLeg, this.rightEar);
        ParentLinker.link(this.bipedRightArm, this.rightWing);
        ParentLinker.link(this.bipedLeftArm, this.leftWing);
        ModelPose.addOutline(ModelPose.scaled(ModelPose.translated(this.bipedLeftLeg, -0.01F, 0.0F, -0.01F), 4.02F, 6.0F, 4.02F));
        ModelPose.addOutline(ModelPose.scaled(ModelPose.translated(this.bipedRightLeg, -0.01F, 0.0F, -0.01F), 4.02F, 6.0F, 4.02F));
        // Installs a two-element array when there is no cache, so the later Config2.getStrings()
        // checks in this class find a non-null array.
        if (Logger2.getCache() == null) {
            Config2.setStrings(new String[2]);
        }
    }

    /**
     * Poses the model first, so the part angles drawn here are the ones just taken from the pose.
     */
    @Override
    public void render(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        String[] strs = Config2.getStrings();
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        String[] strs1 = strs;
        GL11.glPushMatrix();
        HumanoidModel2 humanoidModel = this;
        // With a non-null array, the child and adult layouts below are used.
        if (strs1 != null) {
            if (humanoidModel.isChild) {
                // With f = 2 the head draws at 1.5 / 2 = 0.75 size and the rest at 1 / 2 = 0.5; at
                // scale 0.0625 they shift down by 1.0 and 1.5 units, which keeps the smaller parts
                // on the ground.
                float f = 2.0F;
                GL11.glPushMatrix();
                GL11.glScalef(1.5F / f, 1.5F / f, 1.5F / f);
                GL11.glTranslatef(0.0F, 16.0F * scale, 0.0F);
                ModelRenderer.renderPart(this.bipedHead, scale);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                GL11.glScalef(1.0F / f, 1.0F / f, 1.0F / f);
                GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
                ModelRenderer.renderPart(this.bipedBody, scale);
                ModelRenderer.renderPart(this.bipedRightArm, scale);
                ModelRenderer.renderPart(this.bipedLeftArm, scale);
                ModelRenderer.renderPart(this.bipedLeftLeg, scale);
                ModelRenderer.renderPart(this.bipedRightLeg, scale);
                ModelRenderer.renderPart(this.bipedHeadwear, scale);
                GL11.glPopMatrix();
                // Pops the outer matrix pushed above and returns, so the adult drawing below is
                // skipped for children.
                if (strs1 != null) {
                    GL11.glPopMatrix();
                    return;
                }
            }
            // Adult layout draws body and legs first, then pushes a matrix for the head.
            ModelRenderer.renderPart(this.bipedBody, scale);
            ModelRenderer.renderPart(this.bipedLeftLeg, scale);
            ModelRenderer.renderPart(this.bipedRightLeg, scale);
            GL11.glPushMatrix();
            // Applying the body transform before the head makes the head follow the body's pose.
            this.bipedBody.applyTransform(scale);
            humanoidModel = this;
        }
        ModelRenderer.renderPart(humanoidModel.bipedHead, scale);
        GL11.glPopMatrix();
        GL11.glPopMatrix();
    }

    /**
     * Looks up a pose for the entity and copies it onto the parts and tweens; stores the swing,
     * age and yaw inputs whether or not the array is set.
     */
    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity4 entity) {
        String[] strs = Config2.getStrings();
        World2 world = GameAccessor2.getInstance().world;
        // Returns early while no world is loaded, since the remote flag below is read from it.
        if (strs != null) {
            if (world == null) {
                return;
            }
            world = GameAccessor2.getInstance().world;
        }
        // localPlayer is reused. It starts as the remote flag; in the posing branch a connected
        // remote client returns here, and otherwise it becomes the entity's id, which
        // is the key passed to DuHelper.obtain.
        int localPlayer = world.isRemote ? 1 : 0;
        if (strs != null) {
            if (localPlayer != 0) {
                localPlayer = GameAccessor2.isConnected(GameAccessor2.getInstance()) ? 1 : 0;
                if (strs != null) {
                    if (localPlayer != 0) {
                        return;
                    }
                    localPlayer = EntityUtil.getAirTicks(entity);
                }
            } else {
                localPlayer = EntityUtil.getAirTicks(entity);
            }
        }
        // The key is the remote flag, or the air ticks when the array is set and the client is not
        // connected.
        Vehicle pose = DuHelper.obtain(localPlayer);
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.ageInTicks = ageInTicks;
        this.netHeadYaw = headYaw;
        if (strs != null) {
            // An open screen zeroes the stored head yaw, though part angles still come from the
            // pose.
            if (GameAccessor2.getInstance().currentScreen != null) {
                this.netHeadYaw = 0.0F;
            }
            // Each part takes its own pose slot; wings and ears use the tenth to thirteenth.
            ModelPose.applyPose(this.bipedHead, pose.firstPart);
            ModelPose.applyPose(this.bipedHeadwear, pose.secondPart);
            ModelPose.applyPose(this.bipedBody, pose.thirdPart);
            ModelPose.applyPose(this.bipedRightArm, pose.fourthPart);
            ModelPose.applyPose(this.bipedLeftArm, pose.fifthPart);
            ModelPose.applyPose(this.bipedLeftLeg, pose.sixthPart);
            ModelPose.applyPose(this.bipedRightLeg, pose.seventhPart);
            ModelPose.applyPose(this.rightWing, pose.tenthPart);
            ModelPose.applyPose(this.leftWing, pose.eleventhPart);
            ModelPose.applyPose(this.leftEar, pose.twelfthPart);
            ModelPose.applyPose(this.rightEar, pose.thirteenthPart);
            // Each path drives one tween: pathA the position, pathB the rotation, pathC the body
            // rotation.
            MathUtil2.applyPath(this.position, pose.pathA);
            MathUtil2.applyPath(this.rotation, pose.pathB);
            MathUtil2.applyPath(this.bodyRotation, pose.pathC);
            this.animation = pose.stateMap;
        }
    }

    /**
     * Translates by the position scaled by scale, with y negated; position (1, 2, 0) at 0.0625
     * gives (0.0625, -0.125, 0). The rotations follow it, so they turn around the moved origin.
     */
    public void applyPoseTransform(float scale) {
        GlStateManager.translate(this.position.currentValue.x * scale, -this.position.currentValue.y * scale, this.position.currentValue.z * scale);
        // Rotations are issued X, then Y, then Z; swapping them changes the final orientation,
        // since GL rotations do not commute.
        GlStateManager.rotate(MathUtil2.getRotationX(this.rotation), 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(MathUtil2.getRotationY(this.rotation), 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(MathUtil2.getRotationZ(this.rotation), 0.0F, 0.0F, 1.0F);
    }

    /**
     * The factor scales all three axes, not only y; this is the translate half of
     * applyPoseTransform.
     */
    public void applyTranslation(float extraTranslateY) {
        GlStateManager.translate(this.position.currentValue.x * extraTranslateY, -this.position.currentValue.y * extraTranslateY, this.position.currentValue.z * extraTranslateY);
    }

    /**
     * Issues the same three rotations as applyPoseTransform, so applyTranslation(s) then
     * applyRotation gives the same result as applyPoseTransform(s).
     */
    public void applyRotation(float extraTranslateY) {
        GlStateManager.rotate(MathUtil2.getRotationX(this.rotation), 1.0F, 0.0F, 0.0F);
        GlStateManager.rotate(MathUtil2.getRotationY(this.rotation), 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(MathUtil2.getRotationZ(this.rotation), 0.0F, 0.0F, 1.0F);
    }

    /**
     * Refreshes only the tweens from a player's pose, keyed by SkinTypes.getIndex, leaving part
     * angles as they were.
     */
    public void setPoseFromEntity(AbstractClientPlayer player) {
        String[] strs = Config2.getStrings();
        Vehicle pose = DuHelper.obtain(SkinTypes.getIndex(player));
        // The null check and the position and rotation paths run only while the array is set.
        if (strs != null) {
            if (pose == null) {
                return;
            }
            MathUtil2.applyPath(this.position, pose.pathA);
            MathUtil2.applyPath(this.rotation, pose.pathB);
        }
        // The body rotation path is applied in both cases.
        MathUtil2.applyPath(this.bodyRotation, pose.pathC);
    }
}
