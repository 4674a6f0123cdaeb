/*
 * Makes a mob follow its owner: canUse stores the owner as target once it is at least minDistance
 * away, and the goal runs on while a path exists, the owner is beyond maxDistance and the mob is
 * not sitting. Each tick the mob faces the owner and every tenth tick it re-paths; if that fails,
 * an unleashed mob 12 or more blocks away teleports beside the owner.
 */
package net;

public class FollowOwnerGoal2 extends Goal {
    private MobEntity entity;
    private LivingCreature target;
    World world;
    private double targetDistance;
    private MotionState2 path;
    private int recalcTimer;
    float maxDistance;
    float minDistance;
    private boolean breaksDoors;
    /**
     * Text of the exception the constructor throws.
     */
    private static final String message;

    // Decodes the obfuscated constant
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int index = 0;
        int seed = 102;
        boolean pending = length <= 1;
        while (true) {
            if (pending) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 113;
                        break;
                    case 1:
                        mask = 80;
                        break;
                    case 2:
                        mask = 104;
                        break;
                    case 3:
                        mask = 36;
                        break;
                    case 4:
                        mask = 33;
                        break;
                    case 5:
                        mask = 9;
                        break;
                    default:
                        mask = 57;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ mask));
                index++;
                pending = false;
                continue;
            }
            if (length <= index) {
                message = new String(chars).intern();
                break;
            }
            pending = true;
        }
    }

    public FollowOwnerGoal2(MobEntity entity, double tDist, float min, float max) {
        this.entity = entity;
        this.world = entity.world;
        this.targetDistance = tDist;
        // The navigator is read once here; tick, stop and canContinueToUse all work on this same
        // object.
        this.path = NavigatorUtil.getNavigator(entity);
        this.minDistance = min;
        this.maxDistance = max;
        this.setMutexBits(3);
        // start and stop cast the navigator to GroundPathNavigation, so any other kind is rejected
        // up front.
        if (!(NavigatorUtil.getNavigator(entity) instanceof GroundPathNavigation)) {
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public boolean canUse() {
        LivingCreature livingCreature = NavigatorUtil.getOwner(this.entity);
        if (livingCreature == null) {
            return false;
        } else if (livingCreature instanceof PlayerEntity && MovementChecker.isSpectator((PlayerEntity) livingCreature)) {
            return false;
        } else if (NavigatorUtil.isSitting(this.entity)) {
            return false;
        } else if (NavigatorUtil.getDistanceSq(this.entity, (Entity4) livingCreature) < (double) (this.minDistance * this.minDistance)) {
            return false;
        } else {
            this.target = livingCreature;
            return true;
        }
    }

    @Override
    public boolean canContinueToUse() {
        if (MotionHelper.hasNoPath(this.path)) {
            return false;
        } else if (!(NavigatorUtil.getDistanceSq(this.entity, (Entity4) this.target) > (double) (this.maxDistance * this.maxDistance))) {
            return false;
        } else {
            return !NavigatorUtil.isSitting(this.entity);
        }
    }

    @Override
    public void start() {
        // Zero makes the first tick re-path at once, since the timer is decremented before the
        // check.
        this.recalcTimer = 0;
        // The navigator's door-breaking flag is saved in breaksDoors and then switched off.
        this.breaksDoors = NavigationFlags.canBreakDoors((GroundPathNavigation) NavigatorUtil.getNavigator(this.entity));
        NavigationFlags.setBreakDoors((GroundPathNavigation) NavigatorUtil.getNavigator(this.entity), false);
    }

    @Override
    public void stop() {
        this.target = null;
        MotionHelper.clearPath(this.path);
        NavigationFlags.setBreakDoors((GroundPathNavigation) NavigatorUtil.getNavigator(this.entity), true);
    }

    private boolean isValidStandPos(BlockPos bp) {
        Block block = BlockStateUtil3.getBlock(WorldFacade.getBlockState(this.world, bp));
        // A position counts as free when its block is air or not solid.
        return block == Blocks.AIR || !ItemHelper3.isSolid(block);
    }

    @Override
    public void tick() {
        EntityPositionUtil.lookAt(NavigatorUtil.getLookHelper(this.entity), this.target, 10.0F, NavigatorUtil.getVerticalFaceSpeed(this.entity));
        if (!NavigatorUtil.isSitting(this.entity)) {
            if (--this.recalcTimer <= 0) {
                this.recalcTimer = 10;
                // targetDistance goes in as the third argument of the path request; teleporting is
                // only tried when this request fails.
                if (!MotionHelper.tryMoveTo(this.path, this.target, this.targetDistance)) {
                    if (!NavigatorUtil.isLeashed(this.entity)) {
                        if (NavigatorUtil.getDistanceSq(this.entity, (Entity4) this.target) >= 144.0D) {
                            // The search square starts 2 blocks below the owner's floored x and z:
                            // owner x 10.7 floors to 10, so x runs 8 to 12.
                            int x = MathHelper2.floor(this.target.posX) - 2;
                            int z = MathHelper2.floor(this.target.posZ) - 2;
                            int y = MathHelper2.floor(Slot3Helper.getBoundingBox(this.target).minY);

                            // Search the ring around the target for a free spot to teleport to
                            for (int i = 0; i <= 4; ++i) {
                                for (int j = 0; j <= 4; ++j) {
                                    // Only the 16 border cells of the 5 by 5 square qualify, since
                                    // inner cells with i and j both in 1..3 are skipped; each
                                    // needs isSupporting to pass for the block below and free
                                    // blocks at feet and head height.
                                    if ((i < 1 || j < 1 || i > 3 || j > 3) && WorldFacade.isSupporting((WorldView) this.world, new BlockPos(x + i, y - 1, z + j)) && this.isValidStandPos(new BlockPos(x + i, y, z + j)) && this.isValidStandPos(new BlockPos(x + i, y + 1, z + j))) {
                                        // Teleports to the cell's centre keeping the current
                                        // rotation; i is the outer loop, so the lowest x, then the
                                        // lowest z, wins.
                                        NavigatorUtil.setPositionAndRotation(this.entity, (float) (x + i) + 0.5F, y, (float) (z + j) + 0.5F, this.entity.rotationYaw, this.entity.rotationPitch);
                                        MotionHelper.clearPath(this.path);
                                        return;
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
