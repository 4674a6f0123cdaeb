package net;

import org.lwjgl.opengl.GL11;

/**
 * The base of the renderers the render manager keeps: one draws one kind of entity (or block
 * entity) at a position relative to the camera, with the texture getTexture names.
 */
public abstract class Renderer<T> {
    protected RenderManager renderManager;
    /** The radius of the shadow under the entity; 0 draws none. */
    protected float shadowSize;
    protected float shadowOpaque = 1.0F;
    protected float shadowOpacity = 1.0F;

    /** A block-entity renderer, which reaches the world through the client. */
    protected Renderer() {
    }

    protected Renderer(RenderManager renderManager) {
        this.renderManager = renderManager;
    }

    /** Whether it draws beyond its own block, so it is drawn whether or not its chunk section is in view. */
    public boolean isGlobalRenderer() {
        return false;
    }

    /** The texture the entity is drawn with, or null for none. */
    protected ResourceId getTexture(T entity) {
        return null;
    }

    /** Draws the entity at x, y, z relative to the camera, turned by yaw. */
    public void render(T entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderEntity(entity, x, y, z, yaw, partialTicks);
    }

    /** What a renderer draws of the entity itself; render calls it. */
    public void renderEntity(T entity, double x, double y, double z, float yaw, float partialTicks) {
    }

    /** Draws a block entity at x, y, z relative to the camera; destroyStage is its breaking stage or -1. */
    public void render(T entity, double x, double y, double z, float partialTicks, int destroyStage) {
    }

    public void bindTexture(ResourceId location) {
        SourceTexture textures = this.renderManager != null ? this.renderManager.textureManager : GameAccessor2.getTimer(GameAccessor2.getInstance());
        TextureManager2.bindTexture(textures, location);
    }

    protected boolean bindEntityTexture(T entity) {
        return this.bindTexture(entity);
    }

    /** Binds the entity's texture; false when it has none. */
    public boolean bindTexture(T entity) {
        ResourceId location = this.getTexture(entity);
        if (location == null) {
            return false;
        }
        this.bindTexture(location);
        return true;
    }

    public World2 getWorld() {
        return GameAccessor2.getInstance().world;
    }

    /** Draws the box, moved by x, y, z, as plain white faces. */
    public void renderShadow(BoundingBox3 box, double x, double y, double z) {
        GlStateManager.disableTexture2D();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        double minX = box.minX + x;
        double minY = box.minY + y;
        double minZ = box.minZ + z;
        double maxX = box.maxX + x;
        double maxY = box.maxY + y;
        double maxZ = box.maxZ + z;
        GL11.glBegin(GL11.GL_QUADS);
        GL11.glNormal3f(0.0F, 0.0F, -1.0F);
        GL11.glVertex3d(minX, maxY, minZ);
        GL11.glVertex3d(maxX, maxY, minZ);
        GL11.glVertex3d(maxX, minY, minZ);
        GL11.glVertex3d(minX, minY, minZ);
        GL11.glNormal3f(0.0F, 0.0F, 1.0F);
        GL11.glVertex3d(minX, minY, maxZ);
        GL11.glVertex3d(maxX, minY, maxZ);
        GL11.glVertex3d(maxX, maxY, maxZ);
        GL11.glVertex3d(minX, maxY, maxZ);
        GL11.glNormal3f(0.0F, -1.0F, 0.0F);
        GL11.glVertex3d(minX, minY, minZ);
        GL11.glVertex3d(maxX, minY, minZ);
        GL11.glVertex3d(maxX, minY, maxZ);
        GL11.glVertex3d(minX, minY, maxZ);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GL11.glVertex3d(minX, maxY, maxZ);
        GL11.glVertex3d(maxX, maxY, maxZ);
        GL11.glVertex3d(maxX, maxY, minZ);
        GL11.glVertex3d(minX, maxY, minZ);
        GL11.glNormal3f(-1.0F, 0.0F, 0.0F);
        GL11.glVertex3d(minX, minY, maxZ);
        GL11.glVertex3d(minX, maxY, maxZ);
        GL11.glVertex3d(minX, maxY, minZ);
        GL11.glVertex3d(minX, minY, minZ);
        GL11.glNormal3f(1.0F, 0.0F, 0.0F);
        GL11.glVertex3d(maxX, minY, minZ);
        GL11.glVertex3d(maxX, maxY, minZ);
        GL11.glVertex3d(maxX, maxY, maxZ);
        GL11.glVertex3d(maxX, minY, maxZ);
        GL11.glEnd();
        GlStateManager.enableTexture2D();
    }
}
