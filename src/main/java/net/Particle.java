/*
 * On each tick onUpdate saves the previous position, ages the particle, applies gravity, moves it
 * with block collision and damps its motion. renderParticle then draws the quad at a position
 * interpolated by the partial tick between the last two ticks. The static interp fields are shared
 * by every particle and must hold the camera position before a frame is drawn. move gathers block
 * boxes over the whole path and clips the movement along y first, then x, then z.
 */
package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * A particle: a small camera-facing quad that moves, falls, ages and expires. A particle is
 * ticked with tick() and drawn with render(...); subclasses change the motion in onUpdate or
 * tick and the look in renderParticle. The texture is one cell of the 16 by 16 particle sheet,
 * or a sprite when one is set.
 */
public class Particle {
    /** The camera position of the frame being drawn; particles are drawn relative to it. */
    public static double interpPosX;
    public static double interpPosY;
    public static double interpPosZ;

    protected World world;
    protected Random rand = new Random();
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    /**
     * Set only by move when collision is checked. onUpdate reads it to slow horizontal motion.
     */
    protected boolean onGround;
    /** Collides with blocks while moving unless this is false or noClip is set. */
    protected boolean canCollide = true;
    /**
     * When true, move skips block collision, and onGround keeps its last value.
     */
    protected boolean noClip;
    protected boolean isExpired;
    /**
     * Width spans x and z centred on posX and posZ; height rises from posY, matching the box that
     * move builds.
     */
    protected float width = 0.2F;
    protected float height = 0.2F;
    protected int particleTextureIndexX;
    protected int particleTextureIndexY;
    /**
     * Random values in [0, 3), drawn once in the constructor.
     */
    protected float particleTextureJitterX;
    protected float particleTextureJitterY;
    protected Sprite particleTexture;
    protected int particleAge;
    protected int particleMaxAge;
    protected float particleScale;
    /**
     * Multiplied by 0.04 and taken off motionY on each tick, so 0 means the particle does not
     * fall.
     */
    protected float particleGravity;
    /**
     * Colour and alpha are written into every vertex; each is 1.0 by default.
     */
    protected float particleRed = 1.0F;
    protected float particleGreen = 1.0F;
    protected float particleBlue = 1.0F;
    protected float particleAlpha = 1.0F;

    /**
     * Previous position starts equal to the current one, so the first frame shows no movement.
     * Scale falls in [1, 2). Max age is 4 divided by a number in [0.1, 1.0), so it runs from 4 up
     * to 40; for example, nextFloat 0.5 gives 4 / 0.55, which is 7.
     */
    protected Particle(World world, double x, double y, double z) {
        this.world = world;
        this.setPosition(x, y, z);
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.particleTextureJitterX = this.rand.nextFloat() * 3.0F;
        this.particleTextureJitterY = this.rand.nextFloat() * 3.0F;
        this.particleScale = (this.rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
        this.particleMaxAge = (int) (4.0F / (this.rand.nextFloat() * 0.9F + 0.1F));
    }

    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(world, x, y, z);
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }

    /**
     * Changes the box that move collides with; posY stays at its bottom.
     */
    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void setExpired() {
        this.isExpired = true;
    }

    public void setDead() {
        this.setExpired();
    }

    public boolean isAlive() {
        return !this.isExpired;
    }

    public void setColor(float red, float green, float blue) {
        this.particleRed = red;
        this.particleGreen = green;
        this.particleBlue = blue;
    }

    public void setAlpha(float alpha) {
        this.particleAlpha = alpha;
    }

    /**
     * Picks the cell row by row: index 37 gives column 5, row 2.
     */
    public void setParticleTextureIndex(int index) {
        this.particleTextureIndexX = index % 16;
        this.particleTextureIndexY = index / 16;
    }

    /**
     * Once a sprite is set, renderParticle takes the sprite's UV bounds instead of the sheet cell.
     */
    public void setParticleTexture(Sprite texture) {
        this.particleTexture = texture;
    }

    /** 0 draws from the particle sheet, 1 from the block atlas. */
    public int getFXLayer() {
        return 0;
    }

    /**
     * Ignores partialTicks here and returns the fixed scale.
     */
    public float getInterpolatedScale(float partialTicks) {
        return this.particleScale;
    }

    /**
     * Asks for the light at the current position, not the interpolated one.
     */
    public float getBrightness(float partialTicks) {
        return this.world.getLightBrightness(new GridPosition(this.posX, this.posY, this.posZ));
    }

    /** Sky light in the high 16 bits and block light in the low, each 0 to 240: the world's light where the particle is. */
    public int getBrightnessForRender(float partialTicks) {
        return this.world.getCombinedLight(new GridPosition(this.posX, this.posY, this.posZ), 0);
    }

    /** One tick: what onUpdate does unless a subclass replaces the tick. */
    public void tick() {
        this.onUpdate();
    }

    /** Ages the particle, lets it fall by its gravity, moves it and slows it down. */
    public void onUpdate() {
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        // Post-increment compares the old age. A max age of 4 therefore expires on the fifth
        // update, and the particle still moves during that update.
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setExpired();
        }
        // For example, a gravity of 1 takes 0.04 off motionY each tick, before the damping below.
        this.motionY -= 0.04D * (double) this.particleGravity;
        this.move(this.motionX, this.motionY, this.motionZ);
        // Drag comes after the move, so an axis that a collision zeroed stays zero. For example,
        // motionX 1.0 becomes 0.98, or 0.686 when the particle is on the ground.
        this.motionX *= 0.98D;
        this.motionY *= 0.98D;
        this.motionZ *= 0.98D;
        if (this.onGround) {
            this.motionX *= 0.7D;
            this.motionZ *= 0.7D;
        }
    }

    public void moveEntity(double dx, double dy, double dz) {
        this.move(dx, dy, dz);
    }

    /** Moves by dx, dy, dz, stopped by the blocks in the way when the particle collides. */
    public void move(double dx, double dy, double dz) {
        // Without a world, or with collision off, the particle moves the full delta, and onGround
        // and motion are left as they were.
        if (this.canCollide && !this.noClip && this.world != null) {
            double wantedX = dx;
            double wantedY = dy;
            double wantedZ = dz;
            BoundingBox3 box = AxisAlignedBBUtil.create(this.posX - this.width / 2.0F, this.posY, this.posZ - this.width / 2.0F, this.posX + this.width / 2.0F, this.posY + this.height, this.posZ + this.width / 2.0F);
            // Boxes are gathered over the start box stretched by the full delta, so every block
            // crossed along the way is included.
            List<BoundingBox3> boxes = this.getCollisionBoxes(AxisAlignedBBUtil.create(
                    Math.min(box.minX, box.minX + dx), Math.min(box.minY, box.minY + dy), Math.min(box.minZ, box.minZ + dz),
                    Math.max(box.maxX, box.maxX + dx), Math.max(box.maxY, box.maxY + dy), Math.max(box.maxZ, box.maxZ + dz)));
            // y is clipped against every box first. The box is then passed through contract with
            // the clipped dy before x is clipped, and again with dx before z, so each axis is
            // checked from where the earlier axes left it.
            for (BoundingBox3 other : boxes) {
                dy = AxisAlignedBBUtil.calculateYOffset(other, box, dy);
            }
            box = AxisAlignedBBUtil.contract(box, 0.0D, dy, 0.0D);
            for (BoundingBox3 other : boxes) {
                dx = AxisAlignedBBUtil.calculateXOffset(other, box, dx);
            }
            box = AxisAlignedBBUtil.contract(box, dx, 0.0D, 0.0D);
            for (BoundingBox3 other : boxes) {
                dz = AxisAlignedBBUtil.calculateZOffset(other, box, dz);
            }
            // True only when a downward move was shortened. For example, a wanted dy of -0.3
            // clipped to -0.1 gives true, while a hit while moving up gives false.
            this.onGround = wantedY != dy && wantedY < 0.0D;
            // Each axis that was cut short loses its motion, so the next tick does not push into
            // the same block again.
            if (wantedX != dx) {
                this.motionX = 0.0D;
            }
            if (wantedY != dy) {
                this.motionY = 0.0D;
            }
            if (wantedZ != dz) {
                this.motionZ = 0.0D;
            }
        }
        this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
    }

    private List<BoundingBox3> getCollisionBoxes(BoundingBox3 area) {
        List<BoundingBox3> boxes = new ArrayList<>();
        // Walks every block column the area touches. y starts one level lower, so the block
        // beneath the area is also asked for its boxes.
        for (int x = (int) Math.floor(area.minX); x < (int) Math.floor(area.maxX + 1.0D); ++x) {
            for (int z = (int) Math.floor(area.minZ); z < (int) Math.floor(area.maxZ + 1.0D); ++z) {
                for (int y = (int) Math.floor(area.minY) - 1; y < (int) Math.floor(area.maxY + 1.0D); ++y) {
                    GridPosition pos = new GridPosition(x, y, z);
                    BlockState2 state = WorldFacade.getChunkData(this.world, pos);
                    // Each block gets the area and the shared list to add its collision boxes to;
                    // the entity argument is null.
                    BlockStateUtil3.getBlock(state).addCollisionBoxesToList(this.world, pos, state, area, boxes, null);
                }
            }
        }
        return boxes;
    }

    /** Draws the particle; what renderParticle draws unless a subclass replaces the drawing. */
    public void render(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        this.renderParticle(buffer, entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ);
    }

    /**
     * Adds the particle's quad, turned to the camera by the rotation terms, in the
     * position-texture-colour-lightmap format.
     */
    public void renderParticle(VertexBuilder buffer, Entity4 entity, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
        // By default each cell is one sixteenth of the sheet; for example, column 5 gives u from
        // 0.3125 to 0.375.
        float minU = (float) this.particleTextureIndexX / 16.0F;
        float maxU = minU + 1.0F / 16.0F;
        float minV = (float) this.particleTextureIndexY / 16.0F;
        float maxV = minV + 1.0F / 16.0F;
        if (this.particleTexture != null) {
            minU = SpriteHelper.getMinU(this.particleTexture);
            maxU = SpriteHelper.getMaxU(this.particleTexture);
            minV = SpriteHelper.getMinV(this.particleTexture);
            maxV = SpriteHelper.getMaxV(this.particleTexture);
        }
        // The corners lie this far from the centre along each camera axis; for example, scale 1.5
        // gives 0.15.
        float size = 0.1F * this.getInterpolatedScale(partialTicks);
        // Interpolates between the last tick and this one, then makes the result camera-relative.
        // For example, prev 10, pos 11, partial 0.25 and camera 5 give 5.25.
        float x = (float) (this.prevPosX + (this.posX - this.prevPosX) * (double) partialTicks - interpPosX);
        float y = (float) (this.prevPosY + (this.posY - this.prevPosY) * (double) partialTicks - interpPosY);
        float z = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * (double) partialTicks - interpPosZ);
        int light = this.getBrightnessForRender(partialTicks);
        // The two halves become the lightmap coordinates of every vertex.
        int sky = light >> 16 & 65535;
        int block = light & 65535;
        // The four corners go round the quad in turn, each paired with the matching UV corner so
        // the texture is not flipped. Each vertex sets position, texture, colour and lightmap in
        // that order before endVertex.
        GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, x - rotationX * size - rotationXY * size, y - rotationZ * size, z - rotationYZ * size - rotationXZ * size), maxU, maxV), this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha), sky, block));
        GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, x - rotationX * size + rotationXY * size, y + rotationZ * size, z - rotationYZ * size + rotationXZ * size), maxU, minV), this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha), sky, block));
        GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, x + rotationX * size + rotationXY * size, y + rotationZ * size, z + rotationYZ * size + rotationXZ * size), minU, minV), this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha), sky, block));
        GlStateHelper2.endVertex(GlStateHelper2.lightmap(GlStateHelper2.color(GlStateHelper2.tex(GlStateHelper2.pos(buffer, x + rotationX * size - rotationXY * size, y - rotationZ * size, z + rotationYZ * size - rotationXZ * size), minU, maxV), this.particleRed, this.particleGreen, this.particleBlue, this.particleAlpha), sky, block));
    }
}
