package net;

/**
 * A mob: a living entity steered by goals. Each tick its target goals and goals run (tasks and
 * targetTasks), then the path navigator picks the next point of its path, the move helper turns
 * and walks it there and the look helper turns its head. It can be held by a lead and has an
 * attack target. The repo gives no distance at which a mob goes away, so none does.
 */
public abstract class LivingEntity extends LivingCreature implements Marker4 {
    public Inventory3 tasks = new Inventory3();
    public Inventory3 targetTasks = new Inventory3();
    public Inventory3 goalSelector = this.tasks;
    public Inventory3 targetSelector = this.targetTasks;
    public MotionState2 navigator;
    protected EntityLookHelper lookHelper;
    protected EntityMoveHelper moveHelper;
    protected ToggleableAction jumpHelper;
    protected TargetFilter senses;
    /** Whether the mob walked into something sideways this tick (MoveToGoal looks for a door then). */
    public boolean blocked;
    private LivingCreature attackTarget;
    private boolean leashed;
    private Entity4 leashedToEntity;
    private int idleTime;
    /** Ticks since the mob last made its idle sound; it makes one now and then after the talk interval. */
    private int livingSoundTime;

    public LivingEntity(World world) {
        super(world);
        this.lookHelper = new EntityLookHelper(this);
        this.moveHelper = new EntityMoveHelper(this);
        this.jumpHelper = new ToggleableAction(this);
        this.senses = new TargetFilter(this);
        this.navigator = this.getNewNavigator(world);
    }

    /** The path navigator this mob walks with; a ground navigator unless the mob says otherwise. */
    protected MotionState2 getNewNavigator(World world) {
        return new GroundPathNavigation(this, world);
    }

    public MotionState2 createPathNavigator() {
        return this.navigator;
    }

    /** Whether the mob may attack entities of that kind; any kind for the plain mob. */
    public boolean canAttackClass(Class<? extends LivingCreature> type) {
        return true;
    }

    /** The mob's jumping, set by the AI and done after it. */
    public ToggleableAction getAction() {
        return this.jumpHelper;
    }

    /** What the mob sees this tick. */
    public TargetFilter getPathfinder() {
        return this.senses;
    }

    /** Whether the mob may go after the other entity: any entity of a kind it may attack. */
    public boolean canMoveTo(LivingCreature other) {
        return this.canAttackClass(other.getClass());
    }

    public EntityMoveHelper getMoveHelper() {
        return this.moveHelper;
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttributeMap().register(Attributes2.followRange);
        // The range the first commit's TargetingGoal gives a mob that sets none.
        this.getAttributeInstance(Attributes2.followRange).setBorderSize(16.0D);
    }

    public MotionState2 getNavigator() {
        return this.navigator;
    }

    @Override
    public MotionState2 getMotionState() {
        return this.navigator;
    }

    /** How far the head turns up or down in a tick when the mob looks at something; the 40 degrees the look goals use. */
    public int getVerticalFaceSpeed() {
        return 40;
    }

    @Override
    public EntityLookHelper getLookHelper() {
        return this.lookHelper;
    }

    public LivingCreature getAttackTarget() {
        return this.attackTarget;
    }

    public void setAttackTarget(LivingCreature target) {
        this.attackTarget = target;
    }

    @Override
    public LivingCreature getTarget() {
        return this.attackTarget;
    }

    public LivingCreature getLookTarget() {
        return this.attackTarget;
    }

    public EntityTracker2 getTracker(Curve attribute) {
        return this.getAttributeInstance(attribute);
    }

    public int getArmor() {
        return this.getTotalArmorValue();
    }

    public double distanceTo(double x, double y, double z) {
        return this.getDistanceSq(x, y, z);
    }

    /** How much the mob likes standing at pos; higher is better, the plain mob has no preference. */
    public double getDensity(GridPosition pos) {
        return 0.0;
    }

    /** The squared distance to pos, as MoveToTargetTask compares it with a reach squared. */
    public double getLightLevel(GridPosition pos) {
        return this.getDistanceToPos(pos);
    }

    /** Whether the mob may spawn where it stands: nothing solid, no entity and no liquid in its box. */
    public boolean getCanSpawnHere() {
        BoundingBox3 box = this.getEntityBoundingBox();
        return this.world.checkNoEntityCollision(box, this) && this.getCollisionBoxes(box).isEmpty() && !this.world.isAnyLiquid(box);
    }

    /** Hits the target with the mob's attack damage; returns whether it took the hit. */
    public boolean canTakeDamage(Entity4 target) {
        float damage = (float) this.getAttributeInstance(Attributes2.attackDamage).getBorderDamage();
        boolean hit = target.attackEntityFrom(DamageSource.fromEntry(this), damage);
        if (hit) {
            this.setLastAttacked(target);
        }
        return hit;
    }

    /** Turns the mob toward the entity's eyes, by at most maxYaw and maxPitch degrees. */
    public void faceEntity(Entity4 target, float maxYaw, float maxPitch) {
        double dx = target.posX - this.posX;
        double dz = target.posZ - this.posZ;
        double dy = target.posY + target.getEyeHeight() - (this.posY + this.getEyeHeight());
        float yaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        this.rotationPitch = turnToward(this.rotationPitch, pitch, maxPitch);
        this.rotationYaw = turnToward(this.rotationYaw, yaw, maxYaw);
    }

    private static float turnToward(float current, float target, float maxChange) {
        float change = (target - current) % 360.0F;
        if (change >= 180.0F) {
            change -= 360.0F;
        }
        if (change < -180.0F) {
            change += 360.0F;
        }
        return current + Math.max(-maxChange, Math.min(maxChange, change));
    }

    public void swingArm() {
        this.swingItem();
    }

    @Override
    protected void updateAITask() {
        ++this.idleTime;
        this.blocked = this.isCollidedHorizontally;
        this.despawnEntity();
        this.senses.clearSensingCache();
        this.targetTasks.onUpdateTasks();
        this.tasks.onUpdateTasks();
        if (this.navigator != null) {
            this.navigator.onUpdateNavigation();
        }
        this.updateAITasks();
        this.moveHelper.updateMovement();
        this.lookHelper.updateRotation();
        this.jumpHelper.fire();
    }

    /** The mob's own AI step after the goals ran; updateAI under its other name. */
    protected void updateAITasks() {
        this.updateAI();
    }

    protected void updateAI() {
    }

    @Override
    public void onEntityUpdate() {
        super.onEntityUpdate();
        if (this.isEntityAlive() && this.rand.nextInt(this.getTalkInterval()) < this.livingSoundTime++) {
            this.livingSoundTime = -this.getTalkInterval();
            this.playLivingSound();
        }
    }

    /** Ticks between idle sounds at the least. */
    public int getTalkInterval() {
        return 400; // HorseEntity's, the one interval the repo gives
    }

    public void playLivingSound() {
        String sound = this.getLivingSound();
        if (sound != null) {
            this.playSound(sound, this.getSoundVolume(), this.getSoundPitch());
        }
    }

    /** The idle sound; getAmbientSound under its other name. */
    protected String getLivingSound() {
        return this.getAmbientSound();
    }

    protected String getAmbientSound() {
        return null;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    /** A little higher or lower each time, as HorseEntity's own sounds. */
    protected float getSoundPitch() {
        return (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F;
    }

    /** How many of this mob may spawn in one chunk at once; no cap unless the mob sets one. */
    public int getMaxSpawnedInChunk() {
        return Integer.MAX_VALUE;
    }

    /** Ticks since a player was last within 32 blocks. */
    public int getIdleTime() {
        return this.idleTime;
    }

    /** With a player close enough to draw it (EntityHangingLantern's range, 32 blocks) a mob is not idle. */
    protected void despawnEntity() {
        double closest = Double.MAX_VALUE;
        for (PlayerEntity player : this.world.getPlayers()) {
            closest = Math.min(closest, player.getDistanceSq(this));
        }
        if (closest == Double.MAX_VALUE) {
            return;
        }
        if (closest < 32 * 32) {
            this.idleTime = 0;
        }
    }

    /** Whether the mob may go away; nothing here reads it, as the repo gives no distance for it. */
    protected boolean canDespawn() {
        return true;
    }

    /** Whether a player may put a lead on the mob. */
    public boolean allowLeashing() {
        return !this.getLeashed();
    }

    /** Right-clicked with a lead the mob is leashed to the player; a leashed mob lets go again. */
    @Override
    public boolean interact(PlayerEntity player) {
        if (this.getLeashed() && this.getLeashedToEntity() == player) {
            this.clearLeashed(true, !player.abilities.isCreativeMode);
            return true;
        }
        ItemStack held = player.getHeldItemMainhand();
        if (held != null && held.getItem() == Items.leashItem && this.allowLeashing()) {
            this.setLeashedToEntity(player, true);
            --held.stackSize;
            return true;
        }
        return false;
    }

    @Override
    public void tickPlayer() {
        super.tickPlayer();
        if (!this.world.isRemote) {
            this.updateLeashedState();
        }
    }

    // ---------------------------------------------------------------- lead

    public boolean getLeashed() {
        return this.leashed;
    }

    public Entity4 getLeashedToEntity() {
        return this.leashedToEntity;
    }

    /** Puts the mob on the holder's lead; with sendPacket the server tells the players tracking the mob. */
    public void setLeashedToEntity(Entity4 holder, boolean sendPacket) {
        this.leashed = true;
        this.leashedToEntity = holder;
        if (sendPacket) {
            this.sendLeash(holder);
        }
    }

    /** Lets go of the lead; the lead item drops when dropLead is set; with sendPacket the tracking players are told. */
    public void clearLeashed(boolean sendPacket, boolean dropLead) {
        if (!this.leashed) {
            return;
        }
        this.leashed = false;
        this.leashedToEntity = null;
        if (sendPacket) {
            this.sendLeash(null);
        }
        if (!this.world.isRemote && dropLead && Items.leashItem != null) {
            ItemEntity drop = new ItemEntity(this.world, this.posX, this.posY, this.posZ, new ItemStack(Items.leashItem));
            WorldFacade.spawnEntity(this.world, drop);
        }
    }

    /** The lead packet (IndexPair kind 1, holder -1 for none) to the players tracking the mob on a server world. */
    private void sendLeash(Entity4 holder) {
        if (this.world instanceof WorldGenContext) {
            ChannelHelper.sendToTracking(WorldFacade2.getEntityTracker((WorldGenContext) this.world), this, new IndexPair(1, this, holder));
        }
    }

    /** Drops the lead when its holder is gone. */
    protected void updateLeashedState() {
        if (this.leashed && (this.leashedToEntity == null || this.leashedToEntity.isDead)) {
            this.clearLeashed(true, true);
        }
    }
}
