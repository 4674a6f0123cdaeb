/*
 * Steers a ridden entity toward its player rider's yaw and drives it forward with a speed that
 * ramps up gradually, plus an optional temporary boost. canSteer decides whether steering applies.
 * updateSteering turns the entity, ramps boostStrength, adds a sine-shaped boost while boosting,
 * probes the block ahead for a step, and may wear down the rider's held boost item. startBoost
 * begins a boost of random length, and shouldBoost reports when one may start. stop and reset both
 * clear the ramp.
 */
package net;

/**
 * Lets a riding player steer the entity, with a timed speed boost.
 */
public class SaddleSteeringControl extends Goal {

    private final Options entity;
    private final float speed;
    /**
     * Current forward speed; it climbs toward speed in updateSteering and is zeroed by reset and
     * stop.
     */
    private float boostStrength;
    private boolean boosting;
    /**
     * Ticks elapsed in the current boost, compared against boostDuration to end it.
     */
    private int boostTicks;
    private int boostDuration;

    public SaddleSteeringControl(Options entity, float speed) {
        this.entity = entity;
        this.speed = speed;
        setFlags(7); // flags
    }

    @Override
    public void reset() {
        boostStrength = 0.0F;
    }

    @Override
    public void stop() {
        // Unlike reset, stop also cancels any running boost.
        boosting = false;
        boostStrength = 0.0F;
    }

    @Override
    public boolean canSteer() {
        // Needs a living entity ridden by a player, plus either an active boost or EntityUtils
        // allowing steering, so a running boost keeps steering on.
        return EntityUtils.isAlive(entity) && entity.riddenByEntity != null
            && entity.riddenByEntity instanceof PlayerEntity
            && (boosting || EntityUtils.canBeSteered(entity));
    }

    @Override
    public void updateSteering() {
        PlayerEntity rider = (PlayerEntity) entity.riddenByEntity;
        TargetingMob pig = (TargetingMob) entity;

        // Update rotation to match rider
        float deltaYaw = MathHelper3.wrapAngle(rider.rotationYaw - entity.rotationYaw) * 0.5F;
        // The turn is half the wrapped yaw gap, capped at 5 degrees per call; a 30 degree gap
        // gives 15, clamped to 5.
        if (deltaYaw > 5.0F) deltaYaw = 5.0F;
        if (deltaYaw < -5.0F) deltaYaw = -5.0F;
        entity.rotationYaw = MathHelper3.wrapAngle(entity.rotationYaw + deltaYaw);

        // Gradually increase boost strength toward max speed
        if (boostStrength < speed) {
            // Closes 1% of the remaining gap per call; with speed 0.3 and strength 0 the first
            // step adds 0.003.
            boostStrength += (speed - boostStrength) * 0.01F;
        }
        // Also pulls strength straight down whenever it exceeds speed.
        if (boostStrength > speed) {
            boostStrength = speed;
        }

        // Calculate position and movement
        int pigX = MathHelper3.floor(entity.posX);
        int pigY = MathHelper3.floor(entity.posY);
        int pigZ = MathHelper3.floor(entity.posZ);
        float moveX = boostStrength;

        // Handle active boost
        if (boosting) {
            // boostTicks is compared before it increments, and the call that ends the boost still
            // adds its boost term below.
            if (boostTicks++ > boostDuration) {
                boosting = false;
            }
            // The boost adds 1.15 × strength × sin(π·ticks/duration), which is zero at the start,
            // peaks halfway and returns to zero at the end; halfway with strength 0.2 it adds
            // 0.23.
            moveX += boostStrength * 1.15F * MathHelper3.sin(boostTicks / (float) boostDuration * 3.1415927F);
        }

        // Calculate ground friction
        float friction = 0.91F;
        if (entity.onGround) {
            Block groundState = BlockStateUtil3.getBlock(
                WorldFacade.getChunkData(entity.world,
                    new GridPosition(MathHelper3.floorFloat(pigX),
                             MathHelper3.floorFloat(pigY) - 1,
                             MathHelper3.floorFloat(pigZ))));
            // On the ground, friction is the slipperiness of the block below times 0.91; otherwise
            // it stays 0.91.
            friction = groundState.slipperiness * 0.91F;
        }

        // The multiplier grows as friction falls: slipperiness 0.6 gives friction 0.546, whose
        // cube is about 0.1628, so the multiplier is about 1.0; the default 0.91 gives about
        // 0.216.
        float moveMultiplier = 0.16277136F / (friction * friction * friction);
        // Yaw is converted from degrees to radians.
        float sinYaw = MathHelper3.sin(pig.rotationYaw * 3.1415927F / 180.0F);
        float cosYaw = MathHelper3.cos(pig.rotationYaw * 3.1415927F / 180.0F);
        // Dividing by max(moveX, 1) caps the force: up to moveX 1 it is moveX × entity speed ×
        // multiplier, and above that it stays at entity speed × multiplier.
        float force = moveX * (EntityHelper3.getSpeed(pig) * moveMultiplier / MathHelper2.maxFloat(moveX, 1.0F));

        // Forward direction on the x/z plane is (-sin yaw, cos yaw).
        float offsetX = -(force * sinYaw);
        float offsetZ = force * cosYaw;

        // Adjust for entity size
        if (MathHelper3.abs(offsetX) > MathHelper3.abs(offsetZ)) {
            // Keeps only the dominant axis and pushes it out by half the entity width, so the
            // probed column lies past the entity's edge.
            if (offsetX < 0.0F) offsetX -= entity.width / 2.0F;
            if (offsetX > 0.0F) offsetX += entity.width / 2.0F;
            offsetZ = 0.0F;
        } else {
            offsetX = 0.0F;
            if (offsetZ < 0.0F) offsetZ -= entity.width / 2.0F;
            if (offsetZ > 0.0F) offsetZ += entity.width / 2.0F;
        }

        int newX = MathHelper3.floor(entity.posX + offsetX);
        int newZ = MathHelper3.floor(entity.posZ + offsetZ);
        // Each probe box size is floored: width and depth are entity width plus one, and height is
        // entity plus rider height plus one.
        int width = MathHelper3.floorFloat(entity.width + 1.0F);
        int height = MathHelper3.floorFloat(entity.height + rider.height + 1.0F);
        int depth = MathHelper3.floorFloat(entity.width + 1.0F);

        // Check for stair/slab movement on positional change
        if (pigX != newX || pigZ != newZ) {
            Block currentBlock = BlockStateUtil3.getBlock(
                WorldFacade.getChunkData(entity.world,
                    new GridPosition(pigX, pigY, pigZ)));
            // True when the current block is neither stair nor slab, and either it is not air or
            // the block beneath is neither stair nor slab.
            boolean isStairOrSlab = !isLiquidBlock(currentBlock)
                && (ItemHelper3.getMaterial(currentBlock) != BlockMaterial.AIR
                    || !isLiquidBlock(BlockStateUtil3.getBlock(
                        WorldFacade.getChunkData(entity.world,
                            new GridPosition(pigX, pigY - 1, pigZ)))));

            // Also needs CollisionCheck to return 0 at the target column at the current height and
            // 1 one block up, both here and at the target.
            if (isStairOrSlab
                && 0 == CollisionCheck.evaluate(entity.world, entity, newX, pigY, newZ,
                                width, height, depth, false, false, true)
                && 1 == CollisionCheck.evaluate(entity.world, entity, pigX, pigY + 1, pigZ,
                                width, height, depth, false, false, true)
                && 1 == CollisionCheck.evaluate(entity.world, entity, newX, pigY + 1, newZ,
                                width, height, depth, false, false, true)) {
                LifecycleHelper.start(EntityHelper3.getBiome(pig));
            }
        }

        // Occasionally wear down the held boost item
        if (!FlagAccessor.isLocked(rider.abilities) && boostStrength >= speed * 0.5F
            && RandomUtil.nextFloat(EntityUtils.getRandom(entity)) < 0.006F && !boosting) {
            ItemStack heldItem = MovementChecker.getHeldItem(rider);
            // Only the boost item is damaged, by one point; if that empties the stack, the
            // selected slot gets a spent boost item carrying the old tag.
            if (heldItem != null && ItemStackUtil.getItem(heldItem) == Items.boostItem) {
                ItemStackUtil.damage(heldItem, 1, rider);
                if (heldItem.stackSize == 0) {
                    ItemStack carrotOnStick = new ItemStack(Items.spentBoostItem);
                    ItemStackUtil.setTag(carrotOnStick, ItemStackUtil.getTag(heldItem));
                    rider.inventory.slots[rider.inventory.selectedSlot] = carrotOnStick;
                }
            }
        }

        // Movement uses moveX as the forward input; force and the offsets above only place the
        // block probe.
        EntityUtils.moveWithHeading(entity, 0.0F, moveX);
    }

    private boolean isLiquidBlock(Block block) {
        // Returns true for stair and slab blocks only.
        return block instanceof StairBlock2 || block instanceof SlabBlock;
    }

    public boolean isBoosting() {
        return boosting;
    }

    public void startBoost() {
        boosting = true;
        boostTicks = 0;
        // The duration is RandomUtil.nextInt(…, 841) plus 140; with Random's 0 to 840 range that
        // is 140 to 980 ticks.
        boostDuration = RandomUtil.nextInt(EntityUtils.getRandom(entity), 841) + 140;
    }

    public boolean shouldBoost() {
        // A boost may start only when none is running and strength exceeds 30% of speed; with
        // speed 0.3 it needs more than 0.09.
        return !isBoosting() && boostStrength > speed * 0.3F;
    }
}
