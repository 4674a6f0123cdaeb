package net;

import java.util.HashMap;
import java.util.Map;

/**
 * What the entity renderers share while drawing a frame: the world and the viewing entity, the
 * camera position and view angles, the texture manager and font, and the renderer kept for each
 * kind of entity. renderEntities draws every entity of the world with its renderer.
 */
public class RenderManager {
    public World world;
    public Entity4 player;
    public Entity4 pointedEntity;
    public float playerViewX;
    public float playerViewY;
    public SourceTexture textureManager;
    public TextRenderer2 fontRenderer;
    public RenderSettings options;
    /** The camera position the entities are drawn relative to. */
    public double renderPosX;
    public double renderPosY;
    public double renderPosZ;
    public double viewerPosX;
    public double viewerPosY;
    public double viewerPosZ;
    /** The camera position the block entities are drawn relative to: the viewer's. */
    public double cameraX;
    public double cameraY;
    public double cameraZ;
    private final Map<Class<?>, Renderer> entityRenderMap = new HashMap<>();
    private final Map<String, Renderer> skinMap = new HashMap<>();
    private boolean renderShadow = true;
    private boolean renderOutlines;
    private boolean debugBoundingBox;

    public RenderManager(SourceTexture textureManager) {
        this.textureManager = textureManager;
    }

    /** Keeps renderer for the entities of type and its subclasses that have none of their own. */
    public void register(Class<?> type, Renderer renderer) {
        this.entityRenderMap.put(type, renderer);
    }

    /** The renderer of the entity's class or of its nearest superclass that has one. */
    public Renderer lookup(Entity4 entity) {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            Renderer renderer = this.entityRenderMap.get(type);
            if (renderer != null) {
                return renderer;
            }
        }
        return null;
    }

    /** The player renderers by skin model. */
    public Map getMap() { return this.skinMap; }

    public TextRenderer2 getBounds() { return this.fontRenderer; }

    public void setAlpha(float playerViewY) { this.playerViewY = playerViewY; }

    public boolean isEnabled() { return this.renderShadow; }
    public void setEnabled(boolean renderShadow) { this.renderShadow = renderShadow; }
    public boolean isFlagged() { return this.renderOutlines; }
    public void setLocked(boolean renderOutlines) { this.renderOutlines = renderOutlines; }
    public void setHidden(boolean debugBoundingBox) { this.debugBoundingBox = debugBoundingBox; }

    public void draw(World world) { this.world = world; }

    public void moveTo(double x, double y, double z) {
        this.renderPosX = x;
        this.renderPosY = y;
        this.renderPosZ = z;
    }

    /** The squared distance from the viewer. */
    public double computeValue(double x, double y, double z) {
        double dx = x - this.viewerPosX;
        double dy = y - this.viewerPosY;
        double dz = z - this.viewerPosZ;
        return dx * dx + dy * dy + dz * dz;
    }

    /** Whether the entity is within 128 blocks of the viewer at x, y, z, near enough to be drawn. */
    public boolean checkReach(Entity4 entity, PositionListener camera, double x, double y, double z) {
        double dx = entity.posX - x;
        double dy = entity.posY - y;
        double dz = entity.posZ - z;
        return dx * dx + dy * dy + dz * dz < 16384.0D;
    }

    /** Takes the frame's world, font, viewer and pointed entity, and the viewer's position and view angles; entities are drawn relative to that position. */
    public void render(World world, TextRenderer2 fontRenderer, Entity4 viewer, Entity4 pointedEntity, RenderSettings options, float partialTicks) {
        this.world = world;
        this.fontRenderer = fontRenderer;
        this.player = viewer;
        this.pointedEntity = pointedEntity;
        this.options = options;
        this.playerViewY = viewer.prevRotationYaw + (viewer.rotationYaw - viewer.prevRotationYaw) * partialTicks;
        this.playerViewX = viewer.prevRotationPitch + (viewer.rotationPitch - viewer.prevRotationPitch) * partialTicks;
        this.viewerPosX = viewer.lastTickPosX + (viewer.posX - viewer.lastTickPosX) * (double) partialTicks;
        this.viewerPosY = viewer.lastTickPosY + (viewer.posY - viewer.lastTickPosY) * (double) partialTicks;
        this.viewerPosZ = viewer.lastTickPosZ + (viewer.posZ - viewer.lastTickPosZ) * (double) partialTicks;
        this.cameraX = this.viewerPosX;
        this.cameraY = this.viewerPosY;
        this.cameraZ = this.viewerPosZ;
        this.moveTo(this.viewerPosX, this.viewerPosY, this.viewerPosZ);
    }

    /** Draws the entity at its place in this frame, relative to the camera. */
    public void setFloat(Entity4 entity, float partialTicks) {
        double x = entity.lastTickPosX + (entity.posX - entity.lastTickPosX) * (double) partialTicks;
        double y = entity.lastTickPosY + (entity.posY - entity.lastTickPosY) * (double) partialTicks;
        double z = entity.lastTickPosZ + (entity.posZ - entity.lastTickPosZ) * (double) partialTicks;
        float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
        this.renderAndCount(entity, x - this.renderPosX, y - this.renderPosY, z - this.renderPosZ, yaw, partialTicks);
    }

    public void setFloatAt(Entity4 entity, float partialTicks) {
        this.setFloat(entity, partialTicks);
    }

    /** Draws the entity with its renderer at x, y, z relative to the camera. */
    @SuppressWarnings("unchecked")
    public void renderAndCount(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        Renderer renderer = this.lookup(entity);
        if (renderer != null) {
            renderer.render(entity, x, y, z, yaw, partialTicks);
        }
    }
}
