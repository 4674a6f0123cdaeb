package net;

/**
 * An entity being picked up (an item, an orb, an arrow): over the particle's life it is drawn
 * moving from where it lay to the one picking it up, yOffset above that one's feet. The entity
 * itself has left the world already.
 */
public class PickupParticle extends Particle {
    private final Entity4 item;
    private final Entity4 target;
    private final float yOffset;

    public PickupParticle(World world, Entity4 item, Entity4 target, float yOffset) {
        super(world, item.posX, item.posY, item.posZ, item.motionX, item.motionY, item.motionZ);
        this.item = item;
        this.target = target;
        this.yOffset = yOffset;
    }

    /** Drawn with the particles that bring their own texture: the entity's renderer binds its own. */
    @Override
    public int getFXLayer() {
        return 3;
    }

    @Override
    public void onUpdate() {
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setExpired();
        }
    }

    @Override
    public void render(VertexBuilder buffer, Entity4 viewer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        float progress = Math.min(1.0F, (this.particleAge + partialTicks) / this.particleMaxAge);
        double targetX = this.target.lastTickPosX + (this.target.posX - this.target.lastTickPosX) * partialTicks;
        double targetY = this.target.lastTickPosY + (this.target.posY - this.target.lastTickPosY) * partialTicks + this.yOffset;
        double targetZ = this.target.lastTickPosZ + (this.target.posZ - this.target.lastTickPosZ) * partialTicks;
        double x = this.item.posX + (targetX - this.item.posX) * progress;
        double y = this.item.posY + (targetY - this.item.posY) * progress;
        double z = this.item.posZ + (targetZ - this.item.posZ) * progress;
        Renderer renderer = GameAccessor2.getInstance().getRenderManager().lookup(this.item);
        if (renderer != null) {
            renderer.render(this.item, x - interpPosX, y - interpPosY, z - interpPosZ, this.item.rotationYaw, partialTicks);
        }
    }
}
