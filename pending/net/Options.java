package net;

/**
 * A mob: a living entity steered by goals. Each tick its target goals and goals run (tasks and
 * targetTasks), then the path navigator moves it along its path. It can be held by a lead and has
 * an attack target.
 */
public abstract class Options extends LivingCreature {
    public MotionState2 navigator;
    public Inventory3 tasks = new Inventory3();
    public Inventory3 targetTasks = new Inventory3();
    protected EntityLookHelper lookHelper;
    /** Set while a goal is blocked from moving the mob. */
    public boolean blocked;
    private LivingCreature attackTarget;
    private boolean leashed;
    private Entity4 leashedToEntity;
    private int idleTime;

    public Options(World world) {
        super(world);
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        this.getAttributeMap().register(Attributes2.followRange);
        this.getAttributeMap().register(Attributes2.attackDamage);
    }

    public MotionState2 getNavigator() {
        return this.navigator;
    }

    @Override
    public MotionState2 getMotionState() {
        return this.navigator;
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

    public double getLightLevel(GridPosition pos) {
        return this.world.getLightBrightness(pos);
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

    public void swingArm() {
        this.swingItem();
    }

    @Override
    protected void updateAITask() {
        ++this.idleTime;
        this.targetTasks.onUpdateTasks();
        this.tasks.onUpdateTasks();
        if (this.navigator != null) {
            this.navigator.onUpdateNavigation();
        }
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

    public void setLeashedToEntity(Entity4 holder) {
        this.leashed = true;
        this.leashedToEntity = holder;
    }

    /** Lets go of the lead; the lead item drops when dropLead is set. */
    public void clearLeashed(boolean sendPacket, boolean dropLead) {
        if (!this.leashed) {
            return;
        }
        this.leashed = false;
        this.leashedToEntity = null;
        if (!this.world.isRemote && dropLead && Items.leashItem != null) {
            ItemEntity drop = new ItemEntity(this.world, this.posX, this.posY, this.posZ, new ItemStack(Items.leashItem));
            WorldFacade.spawnEntity(this.world, drop);
        }
    }

    /** Drops the lead when its holder is gone. */
    protected void updateLeashedState() {
        if (this.leashed && (this.leashedToEntity == null || this.leashedToEntity.isDead)) {
            this.clearLeashed(true, true);
        }
    }
}
