/*
 * Base class for goals that keep a mob on a target. canUse checks that the mob's current target is
 * still valid, and isValidTarget is the shared static check for a candidate. checkTarget adds a
 * home-area test and, when sticky, caches a path-reachability answer. The fields mode, cooldown
 * and timeout carry this state between calls, and start resets them.
 */
package net;

public abstract class TargetingGoal extends Goal {

    protected final TargetingMob mob;
    protected boolean checkSight;
    private boolean sticky;
    /**
     * Reachability state: 0 means not yet decided, 1 means reachable, 2 means unreachable.
     */
    private int mode;
    private int cooldown;
    /**
     * The number of checks in a row in which the target was not seen.
     */
    private int timeout;

    public TargetingGoal(TargetingMob mob, boolean checkSight) {
        this(mob, checkSight, false);
    }

    public TargetingGoal(TargetingMob mob, boolean checkSight, boolean sticky) {
        this.mob = mob;
        this.checkSight = checkSight;
        this.sticky = sticky;
    }

    /** A target goal may start when its own start check holds; canUse is its check to go on. */
    @Override
    public boolean shouldExecute() {
        return this.shouldStart();
    }

    @Override
    public boolean shouldContinueExecuting() {
        return this.canUse();
    }

    @Override
    public boolean canUse() {
        LivingCreature target = EntityHelper3.getLookVector(this.mob);

        if (target == null) {
            return false;
        } else if (!ItemUtil3.isAlive(target)) {
            return false;
        } else {
            Team targetTeam = EntityHelper3.getTeam(this.mob);
            Team attackerTeam = ItemUtil3.getTeam(target);

            if (targetTeam != null && attackerTeam == targetTeam) {
                return false;
            } else {
                double followRange = this.getFollowDistance();

                // The value is compared with the range squared, so a follow range of 16 gives a
                // limit of 256.
                if (EntityHelper3.getDamageAmount(this.mob, (Entity4) target) > followRange * followRange) {
                    return false;
                } else {
                    if (this.checkSight) {
                        if (VisibilityUtil.canSee(EntityHelper3.getPathfinder(this.mob), target)) {
                            this.timeout = 0;
                        } else if (++this.timeout > 60) {
                            return false;
                        }
                    }

                    return !(target instanceof PlayerEntity) || !FlagAccessor.isProtected(((PlayerEntity) target).abilities);
                }
            }
        }
    }

    protected double getFollowDistance() {
        EntityTracker2 iattributeinstance = EntityHelper3.getAttribute(this.mob, Attributes2.followRange);
        // Falls back to 16 when the mob has no follow-range attribute.
        return iattributeinstance == null ? 16.0D : EntityAccess4.getSpeed(iattributeinstance);
    }

    @Override
    public void start() {
        // A new run starts with reachability undecided and the sight count at zero.
        this.mode = 0;
        this.cooldown = 0;
        this.timeout = 0;
    }

    @Override
    public void stop() {
        EntityHelper3.setVelocity(this.mob, (LivingCreature) null);
    }

    public static boolean isValidTarget(Options entity, LivingCreature target, boolean checkAttackable, boolean checkSight) {
        if (target == null) {
            return false;
        } else if (target == entity) {
            return false;
        } else if (!ItemUtil3.isAlive(target)) {
            return false;
        } else if (!EntityUtils.canTarget(entity, target.getClass())) {
            return false;
        } else {
            Team team = EntityUtils.getTeam(entity);
            Team team1 = ItemUtil3.getTeam(target);

            if (team != null && team1 == team) {
                return false;
            } else {
                // A named entity rejects targets with the same name and its owner. The
                // protected-player test below is skipped on this branch.
                if (entity instanceof NamedProvider && ByteArrays.isNotEmpty((CharSequence) NameUtil.getName((NamedProvider) entity))) {
                    if (target instanceof NamedProvider && NameUtil.getName((NamedProvider) entity).equals(NameUtil.getName((NamedProvider) target))) {
                        return false;
                    }

                    if (target == NameUtil.getOwner((NamedProvider) entity)) {
                        return false;
                    }
                } else if (target instanceof PlayerEntity && !checkAttackable && FlagAccessor.isProtected(((PlayerEntity) target).abilities)) {
                    return false;
                }

                return !checkSight || VisibilityUtil.canSee(EntityUtils.getPathfinder(entity), target);
            }
        }
    }

    protected boolean checkTarget(LivingCreature target, boolean checkAttackable) {
        if (!isValidTarget(this.mob, target, checkAttackable, this.checkSight)) {
            return false;
        } else if (!EntityHelper3.isInside(this.mob, new GridPosition(target))) {
            return false;
        } else {
            if (this.sticky) {
                // The cached answer is used until cooldown runs out. Then mode returns to 0 and
                // isReachable recomputes it and sets a new cooldown.
                if (--this.cooldown <= 0) {
                    this.mode = 0;
                }

                if (this.mode == 0) {
                    this.mode = this.isReachable(target) ? 1 : 2;
                }

                return this.mode != 2;
            } else {
                return true;
            }
        }
    }

    private boolean isReachable(LivingCreature target) {
        this.cooldown = 10 + RandomUtil.nextInt(EntityHelper3.getRandom(this.mob), 5);
        PathFollower pathentity = ObjectUtil.findPath(EntityHelper3.getInventory(this.mob), target);

        if (pathentity == null) {
            return false;
        } else {
            Chunk pathpoint = PathUtil.getFinalPoint(pathentity);

            if (pathpoint == null) {
                return false;
            } else {
                int i = pathpoint.x - MathHelper3.floor(target.posX);
                int j = pathpoint.z - MathHelper3.floor(target.posZ);
                // The path must end within 1.5 blocks of the target horizontally: an offset of (1,
                // 1) gives 2, which passes, while (2, 0) gives 4, which fails.
                return (double) (i * i + j * j) <= 2.25D;
            }
        }
    }
}
