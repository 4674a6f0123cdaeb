/*
 * Base renderer for entities of type T. On top of the model drawn by the superclass, it draws a
 * line from the entity to an owner entity. canRenderEntity and isEntityVisible widen the
 * superclass checks: an entity can also count as visible when it is alive and its owner-side
 * object lies in the camera frustum. renderEntity draws the model and then calls
 * renderFishingLine, which builds two 25-step triangle strips that sag between the entity and a
 * point near the owner. The overloads taking Entity4 or Entity7 cast to T and forward, so callers
 * using the wider types reach the same logic.
 */
package net;

public abstract class AbstractFishingHookRenderer<T extends Options> extends ModelEntityRenderer<T> {
    public AbstractFishingHookRenderer(RenderManager renderManager, EntityState model, float shadowSize) {
        super(renderManager, model, shadowSize);
    }

    protected boolean canRenderEntity(T entity) {
        // && binds tighter than ||, so this reads: super check AND (player-owned OR (fishing AND
        // this entity is the pointed entity)).
        return super.canRenderEntity(entity)&&(EntityMotion.isPlayerOwned(entity)||EntityMotion.isFishing(entity)&&entity==renderManager.pointedEntity);
    }
    public boolean isEntityVisible(T entity, PositionListener listener, double camX, double camY, double camZ) {
        // If the superclass reports the entity visible, the result is true. Otherwise only an
        // alive entity with a non-null data manager is tested, by checking that data manager's
        // inventory against the frustum. Anything else is not visible.
        return super.isEntityVisible((T)entity, (PositionListener)listener, camX, camY, camZ)?true:(EntityMotion.isAlive(entity)&&EntityMotion.getDataManager(entity)!=null ? FrustumUtil.isInFrustum(listener,EntityUtil.getInventory(EntityMotion.getDataManager(entity))) : false);
    }

    public void renderEntity(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.renderEntity((T)entity, x, y, z, entityYaw, partialTicks);
        // The line is drawn after the model, and its vertices are computed from the same x, y and
        // z.
        this.renderFishingLine((T)entity, x, y, z, entityYaw, partialTicks);
    }

    public void applyLightmap( T entitylivingbaseIn, float partialTicks)  {
        int i = EntityMotion.getPackedLight(entitylivingbaseIn,partialTicks);
        // Packed light holds one lightmap coordinate in the low 16 bits and one in the high 16
        // bits. For example, 0x00F000A0 gives j = 160 and k = 240.
        int j = i % 65536;
        int k = i / 65536;
        GlCalls.setFloatRange(GlCapabilityState.TEXTURE1,(float)j/(float)1,(float)k/(float)1);
    }

    /**
     * Linear interpolation: amount 0 returns from, 1 returns to, and 0.5 returns the midpoint.
     */
    private double lerp(double from, double to, double amount) {
        return from + (to - from) * amount;
    }

    protected void renderFishingLine(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        // The line is skipped only when fancy mode is on and the view is first-person.
        if (!ConfigFlags.isFancyEnabled() || !GameSettings.firstPersonView) {
            Entity7 owner = EntityMotion.getDataManager(entity);
            if (owner != null) {
                // The start point is lowered by half of (1.6 - height). For example, a height of
                // 0.6 lowers it by 0.5.
                y -= (1.6D - (double)entity.height) * 0.5D;
                Tessellator tessellator = GlStateUtil.getTessellator();;
                VertexBuilder bufferbuilder = GlStateUtil.getBuffer(tessellator);
                // The owner's angles are interpolated with half of partialTicks and then converted
                // from degrees to radians.
                double ownerYaw = this.lerp((double) owner.prevRotationYaw, (double) owner.rotationYaw, (double) (partialTicks * 0.5F)) * 0.01745329238474369D;
                double ownerPitch = this.lerp((double) owner.prevRotationPitch, (double) owner.rotationPitch, (double) (partialTicks * 0.5F)) * 0.01745329238474369D;
                double yawSin = (double) MathHelper2.sin(ownerYaw);
                double yawCos = (double) MathHelper2.cos(ownerYaw);
                double pitchCos = (double) MathHelper2.cos(ownerPitch);
                // For an EntityHanging owner, the yaw terms are zeroed and pitchCos is forced to
                // -1. The end point's x and z then sit on the owner's interpolated position, and
                // its y offset becomes +0.5-0.25 = +0.25.
                if (owner instanceof EntityHanging) {
                    yawSin = 0.0D;
                    yawCos = 0.0D;
                    pitchCos = -1.0D;
                }

                double pitchSin = (double) MathHelper2.sin(ownerPitch);
                // The owner end point is offset by 0.7 along the yaw direction and by 0.5 scaled
                // with the pitch. Its y adds getSpeed(owner)*0.7 to both the previous and the
                // current y before interpolating.
                double ownerX = this.lerp(owner.prevPosX, owner.posX, (double) partialTicks) - yawSin * 0.7D - yawCos * 0.5D * pitchSin;
                double ownerY = this.lerp(owner.prevPosY + (double) EntityUtil.getSpeed(owner) * 0.7D, owner.posY + (double) EntityUtil.getSpeed(owner) * 0.7D, (double) partialTicks) - pitchCos * 0.5D - 0.25D;
                double ownerZ = this.lerp(owner.prevPosZ, owner.posZ, (double) partialTicks) - yawCos * 0.7D + yawSin * 0.5D * pitchSin;
                // Body yaw plus 90 degrees, in radians. The entity end of the line is pushed
                // sideways along this angle by swingAmount*0.4.
                double bodyYaw = this.lerp((double) entity.prevRenderYawOffset, (double) entity.renderYawOffset, (double) partialTicks) * 0.01745329238474369D + 1.5707963267948966D;
                double offsetX = (double) MathHelper2.sin(bodyYaw) * (double) entity.swingAmount * 0.4D;
                double offsetZ = (double) MathHelper2.cos(bodyYaw) * (double) entity.swingAmount * 0.4D;
                double entityX = this.lerp(entity.prevPosX, entity.posX, (double) partialTicks) + offsetX;
                double entityY = this.lerp(entity.prevPosY, entity.posY, (double) partialTicks);
                double entityZ = this.lerp(entity.prevPosZ, entity.posZ, (double) partialTicks) + offsetZ;
                // The line starts at the render position x, z plus the same sideways offset. The
                // deltas are world-space distances from the entity end to the owner end, rounded
                // through float.
                double startX = x + offsetX;
                double startZ = z + offsetZ;
                double deltaX = (double) ((float) (ownerX - entityX));
                double deltaY = (double) ((float) (ownerY - entityY));
                double deltaZ = (double) ((float) (ownerZ - entityZ));
                // Lighting and textures are turned off so the strips draw in plain vertex color.
                // Attributes are pushed so that popAttributes restores them at the end.
                GlStateManager.pushAttributes();
                GlStateManager.disableLighting();
                GlStateManager.disableTexture2D();
                if (ConfigFlags.isFancyEnabled()) Gfx.unbindTexture();
                int i = 1;
                double adouble = 0.025D;
                // Each loop step adds two vertices 0.025 apart, which forms a thin ribbon of 25
                // pairs.
                BufferHelper.begin(bufferbuilder, 5, DrawMode.TRIANGLE_STRIP);

                for (int j = 0; j <= 24; ++j) {
                    float r = 0.5F;
                    float g = 0.4F;
                    float b = 0.3F;

                    // Every even step is darkened to 70 percent, so segments alternate between
                    // 0.5, 0.4, 0.3 and 0.35, 0.28, 0.21.
                    if (j % 2 == 0) {
                        r *= 0.7F;
                        g *= 0.7F;
                        b *= 0.7F;
                    }

                    // progress runs from 0 to 1. The height is deltaY*(p²+p)/2 plus
                    // (24-j)/18+0.125, so j=0 sits 1.458 above y and j=24 sits at y+deltaY+0.125.
                    float progress = (float) j / 24.0F;
                    BufferHelper.endVertex(BufferHelper.color(BufferHelper.vertex(bufferbuilder, startX + deltaX * (double) progress + 0.0D, y + deltaY * (double) (progress * progress + progress) * 0.5D + (double) ((24.0F - (float) j) / 18.0F + 0.125F), startZ + deltaZ * (double) progress), r, g, b, 1.0F));
                    BufferHelper.endVertex(BufferHelper.color(BufferHelper.vertex(bufferbuilder, startX + deltaX * (double) progress + 0.025D, y + deltaY * (double) (progress * progress + progress) * 0.5D + (double) ((24.0F - (float) j) / 18.0F + 0.125F) + 0.025D, startZ + deltaZ * (double) progress), r, g, b, 1.0F));
                }

                GlStateUtil.draw(tessellator);
                BufferHelper.begin(bufferbuilder, 5, DrawMode.TRIANGLE_STRIP);

                // The second strip pairs a vertex raised 0.025 in y with one shifted 0.025 in x
                // and z, a different cross-section from the first strip.
                for (int k = 0; k <= 24; ++k) {
                    float r = 0.5F;
                    float g = 0.4F;
                    float b = 0.3F;

                    if (k % 2 == 0) {
                        r *= 0.7F;
                        g *= 0.7F;
                        b *= 0.7F;
                    }

                    float progress = (float) k / 24.0F;
                    BufferHelper.endVertex(BufferHelper.color(BufferHelper.vertex(bufferbuilder, startX + deltaX * (double) progress + 0.0D, y + deltaY * (double) (progress * progress + progress) * 0.5D + (double) ((24.0F - (float) k) / 18.0F + 0.125F) + 0.025D, startZ + deltaZ * (double) progress), r, g, b, 1.0F));
                    BufferHelper.endVertex(BufferHelper.color(BufferHelper.vertex(bufferbuilder, startX + deltaX * (double) progress + 0.025D, y + deltaY * (double) (progress * progress + progress) * 0.5D + (double) ((24.0F - (float) k) / 18.0F + 0.125F), startZ + deltaZ * (double) progress + 0.025D), r, g, b, 1.0F));
                }
                GlStateUtil.draw(tessellator);
                // Undoes the fancy-mode texture change and turns lighting and textures back on
                // after the pushed attributes are popped.
                if (ConfigFlags.isFancyEnabled()) Gfx.restoreTexture();
                GlStateManager.enableLighting();

                GlStateManager.popAttributes();
                GlStateManager.enableTexture2D();
            }
        }
    }
    @Override
    protected boolean canRenderEntity(Entity4 entity) {
        // This and the overloads below cast to T and forward to the T-typed methods.
        return this.canRenderEntity((T)entity);
    }

    @Override
    public void renderEntity(Entity4 entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.renderEntity((T)entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected boolean canRenderEntity(Entity7 entity) {
        return this.canRenderEntity((T)entity);
    }

    @Override
    public void renderEntity(Entity7 entity, double x, double y, double z, float entityYaw, float partialTicks) {
        this.renderEntity((T)entity, x, y, z, entityYaw, partialTicks);
    }

    @Override
    public boolean isEntityVisible(Entity7 entity, PositionListener listener, double camX, double camY, double camZ) {
        return this.isEntityVisible((T)entity, listener, camX, camY, camZ);
    }
}
