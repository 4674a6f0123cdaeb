package net;

import java.util.List;

/**
 * A minecart: it falls, and on a rail it is held to the rail and rolls along it (down a slope it
 * speeds up, round a corner it turns); off the rails it slides and slows fast. Hits rock it
 * (rolling amplitude and direction, watched in slots 16 and 17) and damage it (slot 18); enough
 * damage breaks it. An activator rail under it calls onActivatorRail.
 */
public abstract class AbstractMinecart extends Entity4 {
    private static final double MAX_SPEED = 0.4;

    public AbstractMinecart(World world) {
        super(world);
    }

    public AbstractMinecart(World world, double x, double y, double z) {
        this(world);
        this.setPosition(x, y, z);
        this.motionX = 0.0;
        this.motionY = 0.0;
        this.motionZ = 0.0;
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
    }

    @Override
    protected void entityInit() {
        DataWatcherUtil.setObject(this.dataWatcher, 16, Integer.valueOf(0));
        DataWatcherUtil.setObject(this.dataWatcher, 17, Integer.valueOf(1));
        DataWatcherUtil.setObject(this.dataWatcher, 18, Float.valueOf(0.0F));
    }

    public abstract MinecartType2 getMinecartType();

    /** A player right-clicks the cart; the kinds that can be ridden or opened say what happens. */
    public boolean canAddRider(PlayerEntity player) {
        return false;
    }

    @Override
    public boolean interact(PlayerEntity player) {
        return this.canAddRider(player);
    }

    /** The cart is over an activator rail, powered or not. */
    public void onActivatorRail(int x, int y, int z, boolean powered) {
    }

    @Override
    public boolean canBeCollidedWith() {
        return !this.isDead;
    }

    @Override
    public boolean isPushable() {
        return true;
    }

    @Override
    public double getMountedYOffset() {
        return 0.0;
    }

    /** A hit rocks the cart and damages it; a player in creative or enough damage breaks it. */
    @Override
    public boolean attackEntityFrom(DamageSource source, float amount) {
        if (this.world.isRemote || this.isDead) {
            return true;
        }
        if (this.isEntityInvulnerable(source)) {
            return false;
        }
        this.setRollingDirection(-this.getRollingDirection());
        this.setRollingAmplitude(10);
        this.setBeenAttacked();
        this.setDamageTaken(this.getDamageTaken() + amount * 10.0F);
        boolean creative = source.getEntity() instanceof PlayerEntity && ((PlayerEntity) source.getEntity()).abilities.isCreativeMode;
        if (creative || this.getDamageTaken() > 40.0F) {
            if (this.riddenByEntity != null) {
                this.riddenByEntity.mountEntity((Entity4) null);
            }
            this.setDead();
        }
        return true;
    }

    public void setBeenAttacked() {
        this.velocityChanged = true;
    }

    @Override
    public void onUpdate() {
        if (this.getRollingAmplitude() > 0) {
            this.setRollingAmplitude(this.getRollingAmplitude() - 1);
        }
        if (this.getDamageTaken() > 0.0F) {
            this.setDamageTaken(this.getDamageTaken() - 1.0F);
        }
        if (this.posY < -64.0) {
            this.setDead();
            return;
        }
        if (this.world.isRemote) {
            super.onUpdate();
            return;
        }
        this.prevPosX = this.posX;
        this.prevPosY = this.posY;
        this.prevPosZ = this.posZ;
        this.motionY -= 0.04;
        int x = MathHelper3.floor(this.posX);
        int y = MathHelper3.floor(this.posY);
        int z = MathHelper3.floor(this.posZ);
        if (AbstractRailBlock.isRailBlockAt(this.world, new GridPosition(x, y - 1, z))) {
            --y;
        }
        GridPosition pos = new GridPosition(x, y, z);
        BlockState2 state = WorldFacade.getChunkData(this.world, pos);
        if (AbstractRailBlock.isRailBlock(state)) {
            this.moveAlongTrack(pos, state);
            if (BlockStateUtil3.getBlock(state) == Blocks.ACTIVATOR_RAIL) {
                this.onActivatorRail(x, y, z, this.world.isBlockPowered(pos));
            }
        } else {
            this.moveDerailed();
        }
        this.rotationPitch = 0.0F;
        double dx = this.prevPosX - this.posX;
        double dz = this.prevPosZ - this.posZ;
        if (dx * dx + dz * dz > 0.001) {
            this.rotationYaw = (float) (Math.atan2(dz, dx) * 180.0 / Math.PI);
        }
        this.setRotation(this.rotationYaw, this.rotationPitch);
        List<Entity4> near = this.world.getEntitiesWithinAABBExcludingEntity(this, this.getEntityBoundingBox().expand(0.2, 0.0, 0.2));
        for (Entity4 other : near) {
            if (other != this.riddenByEntity && other.isPushable()) {
                other.applyEntityCollision(this);
            }
        }
        if (this.riddenByEntity != null && this.riddenByEntity.isDead) {
            this.riddenByEntity = null;
        }
        this.handleWaterMovement();
    }

    /** Off the rails: slides on the ground (slowing fast), flies on in the air. */
    protected void moveDerailed() {
        this.motionX = MathHelper3.clamp(this.motionX, -MAX_SPEED, MAX_SPEED);
        this.motionZ = MathHelper3.clamp(this.motionZ, -MAX_SPEED, MAX_SPEED);
        if (this.onGround) {
            this.motionX *= 0.5;
            this.motionY *= 0.5;
            this.motionZ *= 0.5;
        }
        this.moveEntity(this.motionX, this.motionY, this.motionZ);
        if (!this.onGround) {
            this.motionX *= 0.95;
            this.motionY *= 0.95;
            this.motionZ *= 0.95;
        }
    }

    /**
     * On a rail: the motion is turned along the rail (for a corner, towards the way out of it the
     * cart is heading), the cart is held on the rail's line and at its height, a slope pulls it
     * down, and it rolls on at most MAX_SPEED per tick.
     */
    protected void moveAlongTrack(GridPosition pos, BlockState2 state) {
        this.fallDistance = 0.0F;
        Block block = BlockStateUtil3.getBlock(state);
        RailShape shape = BlockStateUtil3.getValue(state, ((AbstractRailBlock) block).getRailShapeProperty());
        double centerX = pos.getX() + 0.5;
        double centerZ = pos.getZ() + 0.5;
        double speed = Math.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
        double slope = 0.0078125;
        this.posY = pos.getY() + 0.0625;
        switch (shape) {
            case ASCENDING_EAST:
                this.motionX -= slope;
                this.posY = pos.getY() + 0.0625 + (this.posX - pos.getX());
                this.motionZ = 0.0;
                this.posZ = centerZ;
                break;
            case ASCENDING_WEST:
                this.motionX += slope;
                this.posY = pos.getY() + 0.0625 + (pos.getX() + 1.0 - this.posX);
                this.motionZ = 0.0;
                this.posZ = centerZ;
                break;
            case ASCENDING_NORTH:
                this.motionZ += slope;
                this.posY = pos.getY() + 0.0625 + (pos.getZ() + 1.0 - this.posZ);
                this.motionX = 0.0;
                this.posX = centerX;
                break;
            case ASCENDING_SOUTH:
                this.motionZ -= slope;
                this.posY = pos.getY() + 0.0625 + (this.posZ - pos.getZ());
                this.motionX = 0.0;
                this.posX = centerX;
                break;
            case EAST_WEST:
                this.motionX = Math.signum(this.motionX) * speed;
                this.motionZ = 0.0;
                this.posZ = centerZ;
                break;
            case NORTH_SOUTH:
                this.motionZ = Math.signum(this.motionZ) * speed;
                this.motionX = 0.0;
                this.posX = centerX;
                break;
            default:
                this.turnOnCorner(shape, speed, centerX, centerZ);
                break;
        }
        this.motionX = MathHelper3.clamp(this.motionX, -MAX_SPEED, MAX_SPEED);
        this.motionY = 0.0;
        this.motionZ = MathHelper3.clamp(this.motionZ, -MAX_SPEED, MAX_SPEED);
        this.setPosition(this.posX, this.posY, this.posZ);
        this.moveEntity(this.motionX, 0.0, this.motionZ);
    }

    /**
     * A corner joins two sides of the block: the cart keeps its speed and leaves by the side it
     * is not coming from. Before the middle of the block it still moves the way it came in; once
     * turned it heads out through a joined side and keeps going.
     */
    private void turnOnCorner(RailShape shape, double speed, double centerX, double centerZ) {
        int outX;
        int outZ;
        switch (shape) {
            case SOUTH_EAST:
                outX = 1;
                outZ = 1;
                break;
            case SOUTH_WEST:
                outX = -1;
                outZ = 1;
                break;
            case NORTH_WEST:
                outX = -1;
                outZ = -1;
                break;
            default:
                outX = 1;
                outZ = -1;
                break;
        }
        boolean alongX = Math.abs(this.motionX) >= Math.abs(this.motionZ);
        if (alongX ? Math.signum(this.motionX) == outX : Math.signum(this.motionZ) == outZ) {
            return;
        }
        boolean pastMiddle = alongX ? (this.posX - centerX) * Math.signum(this.motionX) >= 0.0 : (this.posZ - centerZ) * Math.signum(this.motionZ) >= 0.0;
        if (!pastMiddle) {
            return;
        }
        if (alongX) {
            this.posX = centerX;
            this.motionX = 0.0;
            this.motionZ = outZ * speed;
        } else {
            this.posZ = centerZ;
            this.motionZ = 0.0;
            this.motionX = outX * speed;
        }
    }

    public void setDamageTaken(float damage) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 18, Float.valueOf(damage));
    }

    public float getDamageTaken() {
        return DataWatcherUtil.getFloat(this.dataWatcher, 18);
    }

    public void setRollingAmplitude(int amplitude) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 16, Integer.valueOf(amplitude));
    }

    public int getRollingAmplitude() {
        return DataWatcherUtil.getInt(this.dataWatcher, 16);
    }

    public void setRollingDirection(int direction) {
        DataWatcherUtil.setObjectAt(this.dataWatcher, 17, Integer.valueOf(direction));
    }

    public int getRollingDirection() {
        return DataWatcherUtil.getInt(this.dataWatcher, 17);
    }
}
