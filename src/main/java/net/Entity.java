package net;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The root of everything that lives in a world and moves: position, motion and rotation, a box
 * that collides with the blocks around it, fire and air, riding, a data watcher for the values
 * shared with the client, and saving to a tag. Each tick onUpdate runs once.
 *
 * Data watcher slots: 0 the flag byte (bit 0 burning, 1 sneaking, 3 sprinting, 4 using an item,
 * 5 invisible), 1 air, 2 custom name, 3 custom name always shown, 4 silent.
 *
 * Water and lava are looked for in the entity's own box: the repo gives no inset for it.
 */
public class Entity {
    /** GameServer ticks every 50 ms; ItemFood turns seconds into ticks with the same * 20. */
    protected static final int TICKS_PER_SECOND = 20;

    /** Shared by the integrated server's thread and the client's, which both make entities. */
    private static final AtomicInteger nextEntityId = new AtomicInteger();

    private int entityId = nextEntityId.getAndIncrement();
    protected UUID entityUniqueID;
    public World world;
    public double posX;
    public double posY;
    public double posZ;
    public double prevPosX;
    public double prevPosY;
    public double prevPosZ;
    public double lastTickPosX;
    public double lastTickPosY;
    public double lastTickPosZ;
    public double motionX;
    public double motionY;
    public double motionZ;
    public float rotationYaw;
    public float rotationPitch;
    public float prevRotationYaw;
    public float prevRotationPitch;
    public float rotationYawHead;
    public float renderYawOffset;
    public boolean onGround;
    public boolean isCollidedHorizontally;
    public boolean isCollidedVertically;
    public boolean velocityChanged;
    /** Set when the entity took off by its own doing, e.g. jumped. */
    public boolean isAirBorne;
    public boolean positionChanged;
    public boolean isDead;
    public boolean attacking;
    private int targetId;
    public float width = 1.0F;
    public float height = 1.0F;
    public float stepHeight;
    public float fallDistance;
    public float distanceWalkedModified;
    public int ticksExisted;
    public boolean noClip;
    /** Sent to every player in range, even one not yet watching its chunk (a leash knot made on a fence). */
    public boolean forceSpawn;
    /** How much farther than usual the entity is still drawn. */
    public double renderDistanceWeight = 1.0;
    public int dimension;
    public Entity4 ridingEntity;
    public Entity4 riddenByEntity;
    public int serverPosX;
    public int serverPosY;
    public int serverPosZ;
    public int chunkCoordX;
    public int chunkCoordY;
    public int chunkCoordZ;
    public boolean addedToChunk;
    public int hurtResistantTime;
    /** Ticks a fresh entity resists catching fire. */
    public int invulnerableTime = 1;
    public boolean portalFlag;
    public int portalTimer;
    public GridPosition portalOrigin;
    public int timeUntilPortal;
    protected Random rand = new Random();
    /** The same random as rand, under the name some entities use. */
    protected Random random = this.rand;
    protected Box dataWatcher;
    protected boolean inWater;
    protected boolean isImmuneToFire;
    protected boolean invulnerable;
    private int fire;
    private BoundingBox3 boundingBox = AxisAlignedBBUtil.create(0.0, 0.0, 0.0, 0.0, 0.0, 0.0);
    private float scale = 1.0F;

    public Entity() {
        this(null);
    }

    public Entity(World world) {
        this.world = world;
        this.entityUniqueID = UUID.randomUUID();
        this.setPosition(0.0, 0.0, 0.0);
        if (world != null) {
            this.dimension = world.dimension;
        }
        this.dataWatcher = new Box();
        DataWatcherUtil.setObject(this.dataWatcher, 0, Byte.valueOf((byte) 0));
        DataWatcherUtil.setObject(this.dataWatcher, 1, Short.valueOf((short) 300));
        DataWatcherUtil.setObject(this.dataWatcher, 2, "");
        DataWatcherUtil.setObject(this.dataWatcher, 3, Byte.valueOf((byte) 0));
        DataWatcherUtil.setObject(this.dataWatcher, 4, Byte.valueOf((byte) 0));
        this.initDataWatcher();
    }

    /** Registers the subclass's own data watcher slots; entityInit is the same hook under its other name. */
    protected void initDataWatcher() {
        this.entityInit();
    }

    protected void entityInit() {
    }

    public int getEntityId() {
        return this.entityId;
    }

    public void setEntityId(int id) {
        this.entityId = id;
    }

    public UUID getUniqueId() {
        return this.entityUniqueID;
    }

    public UUID getUniqueID() {
        return this.entityUniqueID;
    }

    public void setUniqueId(UUID id) {
        this.entityUniqueID = id;
    }

    public Box getDataWatcher() {
        return this.dataWatcher;
    }

    public Box getDataManager() {
        return this.dataWatcher;
    }

    public World getWorld() {
        return this.world;
    }

    public void setWorld(World world) {
        this.world = world;
    }

    public Random getRandom() {
        return this.rand;
    }

    // ---------------------------------------------------------------- size, position and rotation

    public void setSize(float width, float height) {
        if (width != this.width || height != this.height) {
            this.width = width;
            this.height = height;
            BoundingBox3 box = this.boundingBox;
            this.boundingBox = AxisAlignedBBUtil.create(box.minX, box.minY, box.minZ, box.minX + width, box.minY + height, box.minZ + width);
        }
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setPosition(double x, double y, double z) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        float half = this.width / 2.0F;
        this.boundingBox = AxisAlignedBBUtil.create(x - half, y, z - half, x + half, y + this.height, z + half);
    }

    public void setPos(GridPosition pos) {
        this.setPosition(BlockPosUtil.getX(pos) + 0.5, BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos) + 0.5);
    }

    public void setRotation(float yaw, float pitch) {
        this.rotationYaw = yaw % 360.0F;
        this.rotationPitch = pitch % 360.0F;
    }

    /** Places the entity and turns it; the previous values follow along. */
    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        this.prevPosX = this.posX = x;
        this.prevPosY = this.posY = y;
        this.prevPosZ = this.posZ = z;
        this.prevRotationYaw = this.rotationYaw = yaw;
        this.prevRotationPitch = this.rotationPitch = pitch;
        double turn = this.prevRotationYaw - yaw;
        if (turn < -180.0) {
            this.prevRotationYaw += 360.0F;
        }
        if (turn >= 180.0) {
            this.prevRotationYaw -= 360.0F;
        }
        this.setPosition(this.posX, this.posY, this.posZ);
        this.setRotation(yaw, pitch);
    }

    /**
     * The server moved the entity: the client's copy goes there over the given number of ticks
     * where it interpolates (remote players), at once otherwise.
     */
    public void setTargetPosition(double x, double y, double z, float yaw, float pitch, int steps, boolean relative) {
        this.setPosition(x, y, z);
        this.setRotation(yaw, pitch);
    }

    /** The parts a big entity is made of, each an entity of its own; null for a plain entity. */
    public Entity4[] getParts() {
        return null;
    }

    /** Shows that the entity was hurt; a plain entity shows nothing. */
    public void performHurtAnimation() {
    }

    public void setRotationYawHead(float yaw) {
        this.rotationYawHead = yaw;
    }

    /** Moves the entity to a spot and resets its last-tick position there, e.g. when spawned. */
    public void setLocationAndAngles(double x, double y, double z, float yaw, float pitch) {
        this.lastTickPosX = this.prevPosX = this.posX = x;
        this.lastTickPosY = this.prevPosY = this.posY = y;
        this.lastTickPosZ = this.prevPosZ = this.posZ = z;
        this.rotationYaw = yaw;
        this.rotationPitch = pitch;
        this.setPosition(this.posX, this.posY, this.posZ);
    }

    public void moveTo(double x, double y, double z, float yaw, float pitch) {
        this.setLocationAndAngles(x, y, z, yaw, pitch);
    }

    public void teleport(double x, double y, double z, float yaw, float pitch) {
        this.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public void moveToPosition(GridPosition pos, float yaw, float pitch) {
        this.setLocationAndAngles(BlockPosUtil.getX(pos) + 0.5, BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos) + 0.5, yaw, pitch);
    }

    public GridPosition getPosition() {
        return new GridPosition(this.posX, this.posY + 0.5, this.posZ);
    }

    public GridPosition getPos() {
        return this.getPosition();
    }

    /** The head's turn, as the tracker sends it (SpawnEntityPacket encodes the same byte from rotationYawHead). */
    public float getYaw() {
        return this.rotationYawHead;
    }

    public BoundingBox3 getEntityBoundingBox() {
        return this.boundingBox;
    }

    /**
     * The nearest entity that can be hit on the way from start to end, within the box this entity
     * sweeps this tick; skipped (may be null) is passed over.
     */
    protected Entity4 findEntityOnPath(Vec3 start, Vec3 end, Entity4 skipped) {
        Entity4 found = null;
        double closest = Double.MAX_VALUE;
        for (Entity4 candidate : this.world.getEntitiesWithinAABBExcludingEntity((Entity4) this, this.getEntityBoundingBox().union(this.getEntityBoundingBox().contract(this.motionX, this.motionY, this.motionZ)).expand(1.0, 1.0, 1.0))) {
            if (!candidate.canBeCollidedWith() || candidate == skipped) {
                continue;
            }
            RayTraceResult onEntity = candidate.getEntityBoundingBox().rayTrace(start, end);
            if (onEntity != null) {
                double distance = start.distanceSquared(onEntity.hitVec);
                if (distance < closest) {
                    found = candidate;
                    closest = distance;
                }
            }
        }
        return found;
    }

    public BoundingBox3 getBoundingBox() {
        return this.boundingBox;
    }

    public void setEntityBoundingBox(BoundingBox3 box) {
        this.boundingBox = box;
    }

    public float getEyeHeight() {
        return this.height;
    }

    /** The eye height, in the form the render and the mod code read it. */
    public float getEyeHeight(float partialTicks) {
        return this.getEyeHeight();
    }

    public float getSpeed() {
        return this.getEyeHeight();
    }

    /** A rider sits on top of the entity's box. */
    public double getMountedYOffset() {
        return this.height;
    }

    public double getYOffset() {
        return 0.0;
    }

    /** The horizontal direction the entity faces. */
    public Direction getFacingDirection() {
        return Direction.fromDouble(this.rotationYaw);
    }

    public Direction getLookDirection() {
        return Direction.fromDouble(this.rotationYaw);
    }

    public Vec3 getLookVec(float partialTicks) {
        float pitch = partialTicks == 1.0F ? this.rotationPitch : this.prevRotationPitch + (this.rotationPitch - this.prevRotationPitch) * partialTicks;
        float yaw = partialTicks == 1.0F ? this.rotationYaw : this.prevRotationYaw + (this.rotationYaw - this.prevRotationYaw) * partialTicks;
        float cosYaw = (float) Math.cos(-yaw * 0.017453292F - (float) Math.PI);
        float sinYaw = (float) Math.sin(-yaw * 0.017453292F - (float) Math.PI);
        float cosPitch = (float) -Math.cos(-pitch * 0.017453292F);
        float sinPitch = (float) Math.sin(-pitch * 0.017453292F);
        return new Vec3(sinYaw * cosPitch, sinPitch, cosYaw * cosPitch);
    }

    /** The eye position, between the last and the current tick. */
    public Vec3 getPosVec(float partialTicks) {
        if (partialTicks == 1.0F) {
            return new Vec3(this.posX, this.posY + this.getEyeHeight(), this.posZ);
        }
        double x = this.prevPosX + (this.posX - this.prevPosX) * partialTicks;
        double y = this.prevPosY + (this.posY - this.prevPosY) * partialTicks + this.getEyeHeight();
        double z = this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks;
        return new Vec3(x, y, z);
    }

    public Vec3 getVelocity() {
        return new Vec3(this.motionX, this.motionY, this.motionZ);
    }

    /** What the entity looks at, up to distance blocks away. */
    public RayTraceResult rayTrace(double distance, float partialTicks) {
        Vec3 eyes = this.getPosVec(partialTicks);
        Vec3 look = this.getLookVec(partialTicks);
        Vec3 end = new Vec3(eyes.x + look.x * distance, eyes.y + look.y * distance, eyes.z + look.z * distance);
        return this.world.rayTraceBlocks(eyes, end, false, false, true);
    }

    // ---------------------------------------------------------------- distances

    public double getDistanceSq(double x, double y, double z) {
        double dx = this.posX - x;
        double dy = this.posY - y;
        double dz = this.posZ - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** The straight distance to x, y, z (Explosion divides it by the blast radius). */
    public double getDistanceSqTo(double x, double y, double z) {
        return this.getDistanceTo(x, y, z);
    }

    public double getDistanceTo(double x, double y, double z) {
        return Math.sqrt(this.getDistanceSq(x, y, z));
    }

    public double getDistanceSq(Entity other) {
        return this.getDistanceSq(other.posX, other.posY, other.posZ);
    }

    public float getDistance(Entity other) {
        return (float) Math.sqrt(this.getDistanceSq(other));
    }

    /** The squared distance to the other entity, as the goals compare it (with 6.25, 36, a range squared). */
    public double distanceTo(Entity4 other) {
        return this.getDistanceSq(other);
    }

    public float getDistanceToEntity(Entity4 other) {
        return this.getDistance(other);
    }

    public double getDistanceToPos(GridPosition pos) {
        return this.getDistanceSq(BlockPosUtil.getX(pos), BlockPosUtil.getY(pos), BlockPosUtil.getZ(pos));
    }

    /** Squared distance to the centre of the block at pos. */
    public double getDistanceToVec(GridPosition pos) {
        return this.getDistanceSq(BlockPosUtil.getX(pos) + 0.5, BlockPosUtil.getY(pos) + 0.5, BlockPosUtil.getZ(pos) + 0.5);
    }

    /** Whether the entity is close enough to the viewer at x, y, z to be drawn. */
    public boolean isWithin(double x, double y, double z) {
        return this.getDistanceSq(x, y, z) < 32 * 32; // EntityHangingLantern's render range
    }

    /** Whether a straight line from this entity's eyes to the other's reaches it without a block in between. */
    public boolean canSee(Entity4 other) {
        Vec3 from = new Vec3(this.posX, this.posY + this.getEyeHeight(), this.posZ);
        Vec3 to = new Vec3(other.posX, other.posY + other.getEyeHeight(), other.posZ);
        return this.world.rayTraceBlocks(from, to) == null;
    }

    // ---------------------------------------------------------------- ticking and movement

    public void tick() {
        this.onUpdate();
    }

    public void onUpdate() {
        this.onEntityUpdate();
    }

    /** The shared per-tick work: previous values, riding, fire, water, portal cooldown and the void. */
    public void onEntityUpdate() {
        if (this.ridingEntity != null && this.ridingEntity.isDead) {
            this.ridingEntity = null;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.prevRotationPitch = this.rotationPitch;
        this.prevRotationYaw = this.rotationYaw;
        if (this.timeUntilPortal > 0) {
            --this.timeUntilPortal;
        }
        this.inWater = this.handleWaterMovement(); // an override (Squid) only answers whether it is in water
        if (this.world.isRemote) {
            this.fire = 0;
        } else if (this.fire > 0) {
            if (this.isImmuneToFire) {
                this.fire -= 4;
                if (this.fire < 0) {
                    this.fire = 0;
                }
            } else {
                if (this.fire % TICKS_PER_SECOND == 0) { // one hit per second of burning (setFire counts seconds)
                    this.attackEntityFrom(DamageSource.onFire, 1.0F);
                }
                --this.fire;
            }
        }
        if (this.posY < 0.0) { // below the world's floor (LivingCreature.reset searches from 0 up)
            this.kill();
        }
        if (!this.world.isRemote) {
            this.setFlag(0, this.fire > 0);
        }
        ++this.ticksExisted;
    }

    /** Updates inWater, pushes the entity along flowing water and puts out fire. */
    public boolean handleWaterMovement() {
        BoundingBox3 box = this.boundingBox;
        if (this.world.handleMaterialAcceleration(box, BlockMaterial.fluidMaterial, (Entity4) this)) {
            if (!this.inWater && this.ticksExisted > 0) {
                this.playSound(this.getSplashSound(), 1.0F, 1.0F + (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F); // as HorseEntity's sounds
            }
            this.fallDistance = 0.0F;
            this.inWater = true;
            this.fire = 0;
        } else {
            this.inWater = false;
        }
        return this.inWater;
    }

    public boolean isInWater() {
        return this.inWater;
    }

    /** In water, or out in the rain at the feet or the head. */
    public boolean isWet() {
        return this.inWater || this.world.isRainingAt(new GridPosition(this.posX, this.posY, this.posZ)) || this.world.isRainingAt(new GridPosition(this.posX, this.posY + this.height, this.posZ));
    }

    public boolean isTouchingWater() {
        return this.inWater;
    }

    public boolean isSwimming() {
        return this.inWater;
    }

    public boolean isInLava() {
        return this.world.isMaterialInBB(this.boundingBox, BlockMaterial.lavaMaterial);
    }

    public boolean isInLiquid() {
        return this.inWater || this.isInLava();
    }

    /** Whether the block at eye level is of the given material. */
    public boolean isInsideOfMaterial(BlockMaterial material) {
        double eyeY = this.posY + this.getEyeHeight();
        GridPosition pos = new GridPosition(this.posX, eyeY, this.posZ);
        Block block = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, pos));
        return block.getMaterial() == material;
    }

    public boolean isInMaterial(BlockMaterial material) {
        return this.isInsideOfMaterial(material);
    }

    public boolean canUse(BlockMaterial material) {
        return this.isInsideOfMaterial(material);
    }

    /**
     * Moves by the given amounts, stopped by the collision boxes of the blocks in the way. A
     * ground-bound entity with a step height climbs a step up to that high. Sets onGround and the
     * collision flags, tracks the fall and the walked distance.
     */
    public void moveEntity(double dx, double dy, double dz) {
        if (this.noClip) {
            this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, dx, dy, dz);
            this.resetPositionToBB();
            return;
        }
        double startX = this.posX;
        double startY = this.posY;
        double startZ = this.posZ;
        double wantedX = dx;
        double wantedY = dy;
        double wantedZ = dz;
        BoundingBox3 start = this.boundingBox;
        List<BoundingBox3> boxes = this.getCollisionBoxes(expandTowards(start, dx, dy, dz));
        for (BoundingBox3 box : boxes) {
            dy = AxisAlignedBBUtil.calculateYOffset(box, this.boundingBox, dy);
        }
        this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, 0.0, dy, 0.0);
        boolean grounded = this.onGround || wantedY != dy && wantedY < 0.0;
        for (BoundingBox3 box : boxes) {
            dx = AxisAlignedBBUtil.calculateXOffset(box, this.boundingBox, dx);
        }
        this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, dx, 0.0, 0.0);
        for (BoundingBox3 box : boxes) {
            dz = AxisAlignedBBUtil.calculateZOffset(box, this.boundingBox, dz);
        }
        this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, 0.0, 0.0, dz);

        if (this.stepHeight > 0.0F && grounded && (wantedX != dx || wantedZ != dz)) {
            BoundingBox3 flat = this.boundingBox;
            double flatX = dx;
            double flatY = dy;
            double flatZ = dz;
            this.boundingBox = start;
            double up = this.stepHeight;
            List<BoundingBox3> stepBoxes = this.getCollisionBoxes(expandTowards(start, wantedX, up, wantedZ));
            for (BoundingBox3 box : stepBoxes) {
                up = AxisAlignedBBUtil.calculateYOffset(box, this.boundingBox, up);
            }
            this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, 0.0, up, 0.0);
            double sx = wantedX;
            for (BoundingBox3 box : stepBoxes) {
                sx = AxisAlignedBBUtil.calculateXOffset(box, this.boundingBox, sx);
            }
            this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, sx, 0.0, 0.0);
            double sz = wantedZ;
            for (BoundingBox3 box : stepBoxes) {
                sz = AxisAlignedBBUtil.calculateZOffset(box, this.boundingBox, sz);
            }
            this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, 0.0, 0.0, sz);
            double down = -up;
            for (BoundingBox3 box : stepBoxes) {
                down = AxisAlignedBBUtil.calculateYOffset(box, this.boundingBox, down);
            }
            this.boundingBox = AxisAlignedBBUtil.contract(this.boundingBox, 0.0, down, 0.0);
            if (flatX * flatX + flatZ * flatZ >= sx * sx + sz * sz) {
                this.boundingBox = flat;
                dx = flatX;
                dy = flatY;
                dz = flatZ;
            } else {
                dx = sx;
                dy = up + down;
                dz = sz;
            }
        }

        this.resetPositionToBB();
        this.isCollidedHorizontally = wantedX != dx || wantedZ != dz;
        this.isCollidedVertically = wantedY != dy;
        this.onGround = this.isCollidedVertically && wantedY < 0.0;
        GridPosition below = new GridPosition(this.posX, this.posY - 1.0, this.posZ); // the block under the feet, as FlyingEntityBase finds it
        Block blockBelow = BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, below));
        this.updateFallState(dy, this.onGround, blockBelow, below);
        if (wantedX != dx) {
            this.motionX = 0.0;
        }
        if (wantedZ != dz) {
            this.motionZ = 0.0;
        }
        if (wantedY != dy) {
            blockBelow.slowEntity(this.world, (Entity4) this);
        }
        if (this.ridingEntity == null) {
            double mx = this.posX - startX;
            double mz = this.posZ - startZ;
            this.distanceWalkedModified += (float) Math.sqrt(mx * mx + mz * mz);
        }
        if (this.posY - startY != 0.0) {
            this.positionChanged = true;
        }
        this.doBlockCollisions();
    }

    /** Tells each block the box is inside that the entity is in it (onFallenUpon, through ItemHelper3.applyDamage). */
    protected void doBlockCollisions() {
        GridPosition from = new GridPosition(this.boundingBox.minX + 0.001, this.boundingBox.minY + 0.001, this.boundingBox.minZ + 0.001);
        GridPosition to = new GridPosition(this.boundingBox.maxX - 0.001, this.boundingBox.maxY - 0.001, this.boundingBox.maxZ - 0.001);
        if (!this.world.isAreaLoaded(from, to)) {
            return;
        }
        for (GridPosition pos : GridPosition.iterateBetween(from, to)) {
            BlockState2 state = WorldFacade.getChunkData(this.world, pos);
            ItemHelper3.applyDamage(BlockStateUtil3.getBlock(state), this.world, pos, state, (Entity4) this);
        }
    }

    private static BoundingBox3 expandTowards(BoundingBox3 box, double dx, double dy, double dz) {
        return AxisAlignedBBUtil.create(
                dx < 0.0 ? box.minX + dx : box.minX, dy < 0.0 ? box.minY + dy : box.minY, dz < 0.0 ? box.minZ + dz : box.minZ,
                dx > 0.0 ? box.maxX + dx : box.maxX, dy > 0.0 ? box.maxY + dy : box.maxY, dz > 0.0 ? box.maxZ + dz : box.maxZ);
    }

    /** The collision boxes of every block that reaches into area. */
    protected List<BoundingBox3> getCollisionBoxes(BoundingBox3 area) {
        List<BoundingBox3> boxes = new ArrayList<>();
        int minX = (int) Math.floor(area.minX);
        int maxX = (int) Math.floor(area.maxX + 1.0);
        int minY = (int) Math.floor(area.minY);
        int maxY = (int) Math.floor(area.maxY + 1.0);
        int minZ = (int) Math.floor(area.minZ);
        int maxZ = (int) Math.floor(area.maxZ + 1.0);
        for (int x = minX; x < maxX; ++x) {
            for (int z = minZ; z < maxZ; ++z) {
                for (int y = minY - 1; y < maxY; ++y) {
                    GridPosition pos = new GridPosition(x, y, z);
                    BlockState2 state = WorldFacade.getChunkData(this.world, pos);
                    BlockStateUtil3.getBlock(state).addCollisionBoxesToList(this.world, pos, state, area, boxes, (Entity4) this);
                }
            }
        }
        return boxes;
    }

    private void resetPositionToBB() {
        this.posX = (this.boundingBox.minX + this.boundingBox.maxX) / 2.0;
        this.posY = this.boundingBox.minY;
        this.posZ = (this.boundingBox.minZ + this.boundingBox.maxZ) / 2.0;
    }

    /** Accumulates the fall while in the air and hands it to the block landed on (onLanded) on landing. */
    protected void updateFallState(double dy, boolean onGround, Block block, GridPosition pos) {
        if (onGround) {
            if (this.fallDistance > 0.0F) {
                block.onLanded(this.world, pos, (Entity4) this, this.fallDistance);
                this.fallDistance = 0.0F;
            }
        } else if (dy < 0.0) {
            this.fallDistance = (float) (this.fallDistance - dy);
        }
    }

    /** The sound of a step on the given block; entities that make one override this. */
    protected void playStepSound(BlockPos pos, Block block) {
    }

    /** Landing after a fall; living entities take damage here. */
    public void fall(float distance, float damageMultiplier) {
        if (this.riddenByEntity != null) {
            this.riddenByEntity.fall(distance, damageMultiplier);
        }
    }

    public float getFallDistance() {
        return this.fallDistance;
    }

    public void resetFallDistance() {
        this.fallDistance = 0.0F;
    }

    public void addVelocity(double x, double y, double z) {
        this.motionX += x;
        this.motionY += y;
        this.motionZ += z;
        this.velocityChanged = true;
    }

    public void setMotion(double x, double y, double z) {
        this.motionX = x;
        this.motionY = y;
        this.motionZ = z;
    }

    public void setVelocity(double x, double y, double z) {
        this.setMotion(x, y, z);
    }

    /** Shoves another entity that overlaps this one apart from it; neither moves when one passes through things (a spectator). */
    public void applyEntityCollision(Entity other) {
        if (other.riddenByEntity == this || other.ridingEntity == this || this.noClip || other.noClip) {
            return;
        }
        double dx = other.posX - this.posX;
        double dz = other.posZ - this.posZ;
        double max = Math.max(Math.abs(dx), Math.abs(dz));
        if (max > 0.0) {
            max = Math.sqrt(max);
            dx /= max;
            dz /= max;
            double scale = Math.min(1.0, 1.0 / max) * 0.02; // FlyingEntityBase's speed-up per tick in air and water
            dx *= scale;
            dz *= scale;
            if (this.riddenByEntity == null) {
                this.addVelocity(-dx, 0.0, -dz);
            }
            if (other.riddenByEntity == null) {
                other.addVelocity(dx, 0.0, dz);
            }
        }
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean isPushable() {
        return false;
    }

    /** What PlayerEntity.attackTargetEntityWithCurrentItem asks first on a right-click: the entity's interact hook. */
    public boolean canBeAttackedWithItem(PlayerEntity player) {
        return this.interact(player);
    }

    /** Called when a player walks into this entity. */
    public void onCollideWithPlayer(PlayerEntity player) {
    }

    public boolean interact(PlayerEntity player, Vec3 hitVec) {
        return false;
    }

    /** A player right-clicks the entity; returns whether it did something. */
    public boolean interact(PlayerEntity player) {
        return false;
    }

    // ---------------------------------------------------------------- riding

    public boolean isRiding() {
        return this.ridingEntity != null;
    }

    public boolean isRiddenBy(PlayerEntity player) {
        return this.riddenByEntity == player;
    }

    /** Mounts this entity on the given one, or dismounts it when the argument is null. */
    public void mountEntity(Entity4 vehicle) {
        if (vehicle == null) {
            if (this.ridingEntity != null) {
                this.setLocationAndAngles(this.ridingEntity.posX, this.ridingEntity.getEntityBoundingBox().minY + this.ridingEntity.height,
                        this.ridingEntity.posZ, this.rotationYaw, this.rotationPitch);
                this.ridingEntity.riddenByEntity = null;
            }
            this.ridingEntity = null;
            return;
        }
        if (this.ridingEntity != null) {
            this.ridingEntity.riddenByEntity = null;
        }
        for (Entity4 e = vehicle.ridingEntity; e != null; e = e.ridingEntity) {
            if (e == this) {
                return;
            }
        }
        this.ridingEntity = vehicle;
        vehicle.riddenByEntity = (Entity4) this;
    }

    public void mountEntity(Entity vehicle) {
        this.mountEntity((Entity4) vehicle);
    }

    public void mountVehicle(LivingCreature vehicle) {
        this.mountEntity(vehicle);
    }

    public void dismount() {
        this.mountEntity((Entity4) null);
    }

    public void dismountEntity(Entity4 vehicle) {
        this.mountEntity((Entity4) null);
    }

    /** Keeps a rider on its vehicle: motion cleared and the position set on the vehicle's seat. */
    public void updateRidden() {
        if (this.ridingEntity.isDead) {
            this.ridingEntity = null;
            return;
        }
        this.motionX = 0.0;
        this.motionY = 0.0;
        this.motionZ = 0.0;
        this.onUpdate();
        if (this.ridingEntity != null) {
            this.ridingEntity.updateRiderPosition();
        }
    }

    /** Sets the rider on this entity's seat. */
    public void updateRiderPosition() {
        if (this.riddenByEntity != null) {
            this.riddenByEntity.setPosition(this.posX, this.posY + this.getMountedYOffset() + this.riddenByEntity.getYOffset(), this.posZ);
        }
    }

    public LivingCreature getVehicle() {
        return this.ridingEntity instanceof LivingCreature ? (LivingCreature) this.ridingEntity : null;
    }

    public Entity[] getPassengers() {
        return this.riddenByEntity == null ? new Entity[0] : new Entity[]{this.riddenByEntity};
    }

    // ---------------------------------------------------------------- flags, fire and air

    protected boolean getFlag(int bit) {
        return (DataWatcherUtil.getByte(this.dataWatcher, 0) & 1 << bit) != 0;
    }

    private void setFlag(int bit, boolean value) {
        byte flags = DataWatcherUtil.getByte(this.dataWatcher, 0);
        DataWatcherUtil.setObjectAt(this.dataWatcher, 0, Byte.valueOf((byte) (value ? flags | 1 << bit : flags & ~(1 << bit))));
    }

    public boolean isSneaking() {
        return this.getFlag(1);
    }

    public boolean isCrouching() {
        return this.isSneaking();
    }

    public void setSneaking(boolean sneaking) {
        this.setFlag(1, sneaking);
    }

    public boolean isSprinting() {
        return this.getFlag(3);
    }

    public void setSprinting(boolean sprinting) {
        this.setFlag(3, sprinting);
    }

    /** Sets the watched flag that the entity is using an item (eating, drinking, blocking). */
    public void setItemUseFlag(boolean using) {
        this.setFlag(4, using);
    }

    /** Whether the block at eye level is a full, solid cube. */
    public boolean isEntityInsideOpaqueBlock() {
        if (this.noClip) {
            return false;
        }
        GridPosition pos = new GridPosition(this.posX, this.posY + this.getEyeHeight(), this.posZ);
        return BlockStateUtil3.getBlock(WorldFacade.getChunkData(this.world, pos)).isNormalCube();
    }

    public boolean isInvisible() {
        return this.getFlag(5);
    }

    public boolean isHidden() {
        return this.isInvisible();
    }

    public void setInvisible(boolean invisible) {
        this.setFlag(5, invisible);
    }

    public boolean isSilent() {
        return DataWatcherUtil.getByte(this.dataWatcher, 4) == 1;
    }

    public void setSilent(boolean silent) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 4, Byte.valueOf((byte) (silent ? 1 : 0)));
    }

    /** Whether the entity is in water (the ground path finder then starts a swimmer's path above it). */
    public boolean isFlying() {
        return this.isInWater();
    }

    public boolean isBlocking() {
        return false;
    }

    public boolean isInvulnerable() {
        return this.invulnerable;
    }

    public boolean isBurning() {
        boolean remote = this.world != null && this.world.isRemote;
        return !this.isImmuneToFire && (this.fire > 0 || remote && this.getFlag(0));
    }

    /** Sets the entity on fire for the given seconds, unless it already burns longer. */
    public void setFire(int seconds) {
        int ticks = seconds * TICKS_PER_SECOND;
        if (this.fire < ticks) {
            this.fire = ticks;
        }
    }

    public void extinguish() {
        this.fire = 0;
    }

    public int getFireTicks() {
        return this.fire;
    }

    public int getAirTicks() {
        return DataWatcherUtil.getShort(this.dataWatcher, 1);
    }

    public void setAir(int air) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 1, Short.valueOf((short) air));
    }

    // ---------------------------------------------------------------- names

    public String getCustomNameTag() {
        return DataWatcherUtil.getString(this.dataWatcher, 2);
    }

    public boolean hasCustomName() {
        return this.getCustomNameTag().length() > 0;
    }

    public void setCustomName(ChatComponent name) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 2, name == null ? "" : ChatTextHelper.getUnformattedText(name));
    }

    public ChatComponent getCustomName() {
        return this.hasCustomName() ? new TextComponent(this.getCustomNameTag()) : null;
    }

    public String getName() {
        return this.hasCustomName() ? this.getCustomNameTag() : this.getClass().getSimpleName();
    }

    /** The hover text of the entity's name in chat; none, as a StyleOption carries nothing to show. */
    protected StyleOption getHoverEvent() {
        return null;
    }

    public ChatComponent getDisplayName() {
        return new TextComponent(this.getName());
    }

    public Team getTeam() {
        return null;
    }

    // ---------------------------------------------------------------- damage and death

    public boolean isEntityInvulnerable(DamageSource source) {
        return this.invulnerable && source != DamageSource.outOfWorld && !source.canHarmInCreative();
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return this.isEntityInvulnerable(source);
    }

    /** Hurts the entity; a plain entity only registers the hit. Returns whether it took damage. */
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.isEntityInvulnerable(source)) {
            return false;
        }
        this.velocityChanged = true;
        return false;
    }

    public boolean hurt(DamageSource source, float amount) {
        return this.attackEntityFrom(source, amount);
    }

    public float getHealth() {
        return 0.0F;
    }

    public float getMaxHealth() {
        return 0.0F;
    }

    public boolean isEntityAlive() {
        return !this.isDead;
    }

    public boolean isAlive() {
        return this.isEntityAlive();
    }

    public boolean isDead() {
        return this.isDead;
    }

    /** Whether fire does the entity no harm (the ground path finder then lets it through lava). */
    public boolean isDestroyed() {
        return this.isImmuneToFire;
    }

    public void setDead() {
        this.onRemoved();
    }

    /** Marks the entity dead; the world drops it at the end of the tick. */
    public void onRemoved() {
        this.isDead = true;
    }

    public void close() {
        this.setDead();
    }

    public void kill() {
        this.setDead();
    }

    /** How much an explosion is weakened by the given block on its way through this entity's blast. */
    public float getBlockStrength(Explosion explosion, World world, GridPosition pos, BlockState2 state) {
        return BlockStateUtil3.getBlock(state).getExplosionResistance((Entity4) this);
    }

    public boolean canHarvest(Explosion explosion, World world, GridPosition pos, BlockState2 state, float power) {
        return true;
    }

    /** Reacts to a status byte sent by the server, e.g. a hurt or death animation. */
    public void handleStatusUpdate(byte status) {
    }

    public void setStatus(byte status) {
        this.world.setEntityState((Entity4) this, status);
    }

    // ---------------------------------------------------------------- sounds and light

    protected String getSwimSound() {
        return "getSwimSound";
    }

    protected String getSplashSound() {
        return "getSplashSound";
    }

    public void playSound(String sound, float volume, float pitch) {
        if (!this.isSilent()) {
            this.world.playSoundAtEntity((Entity4) this, sound, volume, pitch);
        }
    }

    public float getBrightness(float partialTicks) {
        GridPosition pos = new GridPosition(this.posX, this.posY + this.getEyeHeight(), this.posZ);
        return this.world.getLightBrightness(pos);
    }

    /** The packed sky and block light the renderer uses for this entity: the world's light at its eyes. */
    public int getLightLevel(float partialTicks) {
        return this.world.getCombinedLight(new GridPosition(this.posX, this.posY + this.getEyeHeight(), this.posZ), 0);
    }

    public void spawnParticles(double x, double y, double z, float spread, float speed, int count, boolean force) {
        for (int i = 0; i < count; ++i) {
            WorldFacade.spawnRegion(this.world, ParticleType.SMOKE_NORMAL, x + (this.rand.nextFloat() - 0.5F) * spread,
                    y + (this.rand.nextFloat() - 0.5F) * spread, z + (this.rand.nextFloat() - 0.5F) * spread,
                    this.rand.nextGaussian() * speed, this.rand.nextGaussian() * speed, this.rand.nextGaussian() * speed);
        }
    }

    // ---------------------------------------------------------------- portals and dimensions

    /** The only cooldown the repo gives is PlayerEntity's; other entities take the same. */
    public int getPortalCooldown() {
        return 10;
    }

    public int getPortalWaitTime() {
        return 0;
    }

    /** Moves the entity to the given dimension; the server's world handling completes the move. */
    public void changeDimension(int dimension) {
        this.dimension = dimension;
    }

    public void teleportTo(double x, double y, double z) {
        this.setLocationAndAngles(x, y, z, this.rotationYaw, this.rotationPitch);
    }

    // ---------------------------------------------------------------- inventory-like members

    /** The equipment of the entity; a plain entity has none. */
    public ItemStack[] getInventory() {
        return null;
    }

    public ItemStack[] getItems() {
        return this.getInventory();
    }

    public ItemStack getEquipmentInSlot(int slot) {
        return null;
    }

    public ItemStack getHeldItemMainhand() {
        return this.getEquipmentInSlot(0);
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
    }

    /** Puts the stack into an equipment slot as the server reported it. */
    public void setEquipment(int slot, ItemStack stack) {
        this.setInventorySlotContents(slot, stack);
    }

    public void setItemInSlot(int slot, ItemStack stack) {
        this.setInventorySlotContents(slot, stack);
    }

    public void setItemSlot(int slot, ItemStack stack) {
        this.setInventorySlotContents(slot, stack);
    }

    /** Drops count of the item at the entity's feet. */
    public ItemEntity dropItem(BlockBase item, int count) {
        return this.entityDropItem(new ItemStack(item, count, 0), 0.0F);
    }

    /** Drops the stack offsetY above the entity's feet; nothing for an empty stack or on the client. */
    public ItemEntity entityDropItem(ItemStack stack, float offsetY) {
        if (stack == null || stack.stackSize == 0 || this.world.isRemote) {
            return null;
        }
        ItemEntity item = new ItemEntity(this.world, this.posX, this.posY + offsetY, this.posZ, stack);
        WorldUtil2.setDefaultPickupDelay(item);
        this.world.spawnEntity(item);
        return item;
    }

    /** Puts a stack into a numbered slot; returns false when the entity has no such slot. */
    public boolean setInventoryItem(int slot, ItemStack stack) {
        return false;
    }

    public boolean setSlot(int slot, ItemStack stack) {
        return this.setInventoryItem(slot, stack);
    }

    public void setHeldSlot(int slot) {
    }

    // ---------------------------------------------------------------- commands

    public void sendMessage(ChatComponent message) {
    }

    public void sendMessage(String message) {
        this.sendMessage(new TextComponent(message));
    }

    /** Whether the player sees this entity, e.g. in the tab list and the trackers. */
    public boolean isVisibleTo(ServerPlayer player) {
        return true;
    }

    public boolean canTarget(ServerPlayer player) {
        return this.isVisibleTo(player);
    }

    public boolean canUseCommand(int level, String command) {
        return false;
    }

    public boolean isOp() {
        return this.canUseCommand(4, "");
    }

    // ---------------------------------------------------------------- saving

    /** Writes the whole entity into the tag. */
    public void writeToTag(NbtCompound tag) {
        tag.setDouble("posX", this.posX);
        tag.setDouble("posY", this.posY);
        tag.setDouble("posZ", this.posZ);
        tag.setDouble("motionX", this.motionX);
        tag.setDouble("motionY", this.motionY);
        tag.setDouble("motionZ", this.motionZ);
        tag.setFloat("rotationYaw", this.rotationYaw);
        tag.setFloat("rotationPitch", this.rotationPitch);
        tag.setFloat("fallDistance", this.fallDistance);
        tag.setShort("fire", (short) this.fire);
        tag.setShort("air", (short) this.getAirTicks());
        tag.setBoolean("onGround", this.onGround);
        tag.setInt("dimension", this.dimension);
        tag.setBoolean("invulnerable", this.invulnerable);
        tag.setInt("timeUntilPortal", this.timeUntilPortal);
        tag.setLong("entityUniqueIDMost", this.entityUniqueID.getMostSignificantBits());
        tag.setLong("entityUniqueIDLeast", this.entityUniqueID.getLeastSignificantBits());
        if (this.hasCustomName()) {
            tag.setString("customNameTag", this.getCustomNameTag());
        }
        if (this.isSilent()) {
            tag.setBoolean("silent", true);
        }
        this.writeEntityToNBT(tag);
    }

    /** Reads what writeToTag wrote. */
    public void readFromTag(NbtCompound tag) {
        this.motionX = tag.getDouble("motionX");
        this.motionY = tag.getDouble("motionY");
        this.motionZ = tag.getDouble("motionZ");
        this.rotationYaw = tag.getFloat("rotationYaw");
        this.rotationPitch = tag.getFloat("rotationPitch");
        this.setLocationAndAngles(tag.getDouble("posX"), tag.getDouble("posY"), tag.getDouble("posZ"), this.rotationYaw, this.rotationPitch);
        this.fallDistance = tag.getFloat("fallDistance");
        this.fire = tag.getShort("fire");
        this.setAir(tag.getShort("air"));
        this.onGround = (tag.getByte("onGround") != 0);
        this.dimension = tag.getInt("dimension");
        this.invulnerable = (tag.getByte("invulnerable") != 0);
        this.timeUntilPortal = tag.getInt("timeUntilPortal");
        if (tag.hasKey("entityUniqueIDMost")) {
            this.entityUniqueID = new UUID(tag.getLong("entityUniqueIDMost"), tag.getLong("entityUniqueIDLeast"));
        }
        if (tag.hasKey("customNameTag")) {
            DataWatcherUtil.setObjectAt(this.dataWatcher, 2, tag.getString("customNameTag"));
        }
        this.setSilent((tag.getByte("silent") != 0));
        this.readEntityFromNBT(tag);
    }

    /** The subclass's own saved values. */
    public void readEntityFromNBT(NbtCompound tag) {
    }

    public void writeEntityToNBT(NbtCompound tag) {
    }

    public void addItem(NbtCompound tag) {
        this.writeToTag(tag);
    }

    /** Writes the entity into the tag, as the scoreboard command reads it to match a data filter. */
    public void removeItem(NbtCompound tag) {
        this.writeToTag(tag);
    }

    /** Writes the entity unless it is dead or riding (its vehicle saves it); returns whether it wrote. */
    public boolean hasItem(NbtCompound tag) {
        if (this.isDead || this.ridingEntity != null) {
            return false;
        }
        this.writeToTag(tag);
        return true;
    }

    /** The entity saved into a new tag. */
    public NbtCompound toTag() {
        NbtCompound tag = new NbtCompound();
        this.writeToTag(tag);
        return tag;
    }

    public void setHeldItem(NbtCompound tag) {
        this.readFromTag(tag);
    }

    // ---------------------------------------------------------------- small accessors

    public int getTickCount() {
        return this.ticksExisted;
    }

    public int getAge() {
        return this.ticksExisted;
    }

    public boolean isOnGround() {
        return this.onGround;
    }

    public float getSwingProgress(float partialTicks) {
        return 0.0F;
    }

    public int getLevel() {
        return 0;
    }

    public void setExperience(int amount) {
    }

    public void setFoodLevel(int level) {
    }

    public void setSpeed(float speed) {
    }

    public void setMoveSpeed(float speed) {
        this.setSpeed(speed);
    }

    /** The speed setMoveSpeed set; only living entities keep one. */
    public float getMoveSpeed() {
        return 0.0F;
    }

    public void resetSwing() {
    }

    public void clearEffects() {
    }

    public void respawn() {
        this.isDead = false;
    }

    // ---------------------------------------------------------------- members the mod layer reads

    /** The box other entities collide with, e.g. a boat's; most entities have none. */
    public BoundingBox3 getEquipment() {
        return null;
    }

    /** The box this entity collides with when it runs into the given one; most have none. */
    public BoundingBox3 getDropsFor(Entity other) {
        return null;
    }

    /** The entity this one attacks; only mobs have one. */
    public LivingCreature getTarget() {
        return null;
    }

    /** What steers the head; only mobs have one. */
    public EntityLookHelper getLookHelper() {
        return null;
    }

    /** The path navigator; only mobs have one. */
    public MotionState2 getMotionState() {
        return null;
    }

    /** The attribute instance for the given attribute; only living entities have attributes. */
    public EntityTracker2 resolveAction(Curve attribute) {
        return null;
    }

    /** Called once when the entity is spawned naturally; returns the group data for the next one. */
    public Vec3d interactWith(DifficultyScaling difficulty, Vec3d groupData) {
        return groupData;
    }

    public ItemHolder getController() {
        return null;
    }

    public void addPotion(Path2 effect) {
    }

    /** Sets the attacking flag, e.g. a flying mob charging at its target. */
    public static void setMoving(Entity entity, boolean moving) {
        entity.attacking = moving;
    }

    public static int getTargetId(Entity entity) {
        return entity.targetId;
    }

    public static void setTargetId(Entity entity, int id) {
        entity.targetId = id;
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName() + " " + this.entityId + " " + this.getName() + " at " + this.posX + ", " + this.posY + ", " + this.posZ;
    }
}
