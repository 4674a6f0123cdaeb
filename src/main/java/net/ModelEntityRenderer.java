package net;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a living entity with a model (EntityState), in model units of 1/16 block with the feet
 * 24 units below the origin. The model is turned to the entity's body yaw, posed from its limb
 * swing, head turn, pitch and swing progress, drawn with the entity's texture, and then each
 * layer draws over it with the same pose. A dead entity tips over on its side as deathTime runs.
 */
public abstract class ModelEntityRenderer<T extends LivingCreature> extends Renderer<T>
        implements LivingRenderer, RenderHost, RenderSession, ParentRenderer {
    /** One model unit in blocks. */
    public static final float MODEL_SCALE = 0.0625F;

    protected EntityState mainModel;
    protected final List<RenderHandler> layerRenderers = new ArrayList<>();

    public ModelEntityRenderer(RenderManager renderManager, EntityState model, float shadowSize) {
        super(renderManager);
        this.mainModel = model;
        this.shadowSize = shadowSize;
    }

    public EntityState getMainModel() {
        return this.mainModel;
    }

    public boolean addLayer(RenderHandler layer) {
        return this.layerRenderers.add(layer);
    }

    @Override
    public void render(T entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderEntity(entity, x, y, z, yaw, partialTicks);
    }

    /** Whether the entity's name is drawn over it: it has one and it is not hidden. */
    protected boolean canRenderEntity(T entity) {
        return entity.hasCustomName() && !entity.isInvisible() && entity != this.renderManager.player;
    }

    protected boolean canRenderEntity(Entity4 entity) {
        return this.canRenderEntity((T) entity);
    }

    protected boolean canRenderEntity(Entity7 entity) {
        return this.canRenderEntity((T) entity);
    }

    /** Whether the entity is near enough to the camera to be drawn. */
    public boolean isEntityVisible(T entity, PositionListener camera, double camX, double camY, double camZ) {
        return this.renderManager.checkReach(entity, camera, camX, camY, camZ);
    }

    public boolean isEntityVisible(Entity7 entity, PositionListener camera, double camX, double camY, double camZ) {
        return this.isEntityVisible((T) entity, camera, camX, camY, camZ);
    }

    public void renderEntity(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderEntity((T) entity, x, y, z, yaw, partialTicks);
    }

    public void renderEntity(Entity7 entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderEntity((T) entity, x, y, z, yaw, partialTicks);
    }

    /** Draws the entity at x, y, z relative to the camera. */
    public void renderEntity(T entity, double x, double y, double z, float yaw, float partialTicks) {
        GlStateManager.pushMatrix();
        GlStateManager.disableCull();
        this.mainModel.swingProgress = entity.getSwingProgress(partialTicks);
        this.mainModel.isRiding = entity.isRiding();
        this.mainModel.isChild = entity instanceof AgeableEntity && ((AgeableEntity) entity).isChild();
        float bodyYaw = interpolateAngle(entity.prevRenderYawOffset, entity.renderYawOffset, partialTicks);
        float headYaw = interpolateAngle(entity.prevRotationYawHead, entity.rotationYawHead, partialTicks);
        float netHeadYaw = headYaw - bodyYaw;
        float pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        float age = entity.ticksExisted + partialTicks;
        GlStateManager.translate((float) x, (float) y, (float) z);
        GlStateManager.rotate(180.0F - bodyYaw, 0.0F, 1.0F, 0.0F);
        if (entity.deathTime > 0) {
            float fall = Math.min(1.0F, (entity.deathTime + partialTicks - 1.0F) / 20.0F);
            GlStateManager.rotate(fall * 90.0F, 0.0F, 0.0F, 1.0F);
        }
        GlStateManager.enableRescaleNormal();
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        this.preRenderCallback(entity, partialTicks);
        GlStateManager.translate(0.0F, -24.0F * MODEL_SCALE, 0.0F);
        float limbSwingAmount = entity.prevLimbSwingAmount + (entity.limbSwingAmount - entity.prevLimbSwingAmount) * partialTicks;
        float limbSwing = entity.limbSwing - entity.limbSwingAmount * (1.0F - partialTicks);
        if (limbSwingAmount > 1.0F) {
            limbSwingAmount = 1.0F;
        }
        GlStateManager.enableAlpha();
        this.mainModel.setLivingAnimations(entity, limbSwing, limbSwingAmount, partialTicks);
        this.mainModel.setRotationAngles(limbSwing, limbSwingAmount, age, netHeadYaw, pitch, MODEL_SCALE, entity);
        if (!entity.isInvisible() && this.bindTexture(entity)) {
            this.mainModel.render(entity, limbSwing, limbSwingAmount, age, netHeadYaw, pitch, MODEL_SCALE);
        }
        for (RenderHandler layer : this.layerRenderers) {
            layer.render(entity, limbSwing, limbSwingAmount, partialTicks, age, netHeadYaw, pitch, MODEL_SCALE);
            if (layer.isVisible()) {
                this.bindTexture(entity);
            }
        }
        GlStateManager.disableRescaleNormal();
        GlStateManager.enableCull();
        GlStateManager.popMatrix();
    }

    /** Scales or moves the model before it is drawn; nothing by default. */
    protected void preRenderCallback(T entity, float partialTicks) {
    }

    private static float interpolateAngle(float from, float to, float partialTicks) {
        float delta = to - from;
        while (delta < -180.0F) {
            delta += 360.0F;
        }
        while (delta >= 180.0F) {
            delta -= 360.0F;
        }
        return from + partialTicks * delta;
    }

    // The faces the layers see the renderer through.

    @Override
    public void setState(ResourceId texture) {
        this.bindTexture(texture);
    }

    @Override
    public EntityState getRenderer() {
        return this.mainModel;
    }

    /** Sets the light the entity stands in for what is drawn next. */
    @Override
    public void renderEntity(LivingEntity entity, float partialTicks) {
        int light = entity.getLightLevel(partialTicks);
        GlCalls.setFloatRange(GlCapabilityState.TEXTURE1, (float) (light % 65536), (float) (light / 65536));
    }

    @Override
    public void addEntry(ResourceId texture) {
        this.bindTexture(texture);
    }

    @Override
    public EntityState getModel() {
        return this.mainModel;
    }
}
