package net;

import java.util.Iterator;
import java.util.List;

public class VillagerPlayGoal extends Goal {
    private VillagerEntity mob;
    private LivingCreature target;
    private double speed;
    private int cooldown;

    public VillagerPlayGoal(VillagerEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.setFlags(1);
    }

    @Override
    public boolean canUse() {
        if (HopperUtil.getAge(this.mob) >= 0) {
            return false;
        } else if (RandomUtil.nextInt(HopperUtil.getRandom(this.mob), 400) != 0) {
            return false;
        } else {
            List<VillagerEntity> nearby = WorldFacade.getEntitiesInBox(this.mob.world, VillagerEntity.class, AxisAlignedBBUtil.grow(HopperUtil.getBoundingBox(this.mob), 6.0D, 3.0D, 6.0D));
            double closest = Double.MAX_VALUE;
            Iterator iterator = ListUtil2.iterator(nearby);

            while(IteratorUtil.hasNext(iterator)) {
                VillagerEntity other = (VillagerEntity)IteratorUtil.next(iterator);
                // Only other mobs with negative age that are not busy qualify; with equal
                // distances the later one wins.
                if (other != this.mob && !HopperUtil.isBusy(other) && !(HopperUtil.getAge(other) >= 0)) {
                    double distance = HopperUtil.getDistanceSq(other, (Entity4) this.mob);
                    if (distance <= closest) {
                        closest = distance;
                        this.target = other;
                    }
                }
            }

            if (this.target == null) {
                // With no partner found, the goal still starts if a random position within 16
                // horizontally and 3 vertically exists.
                return RandomPositionFinder.findTarget(this.mob, 16, 3) != null;
            } else {
                return true;
            }
        }
    }

    @Override
    public boolean canContinueToUse() {
        return this.cooldown > 0;
    }

    @Override
    public void start() {
        if (this.target != null) {
            HopperUtil.setBusy(this.mob, true);
        }
        // canContinueToUse stays true while this is positive, so the goal runs for 1000 ticks
        // unless stopped earlier.
        this.cooldown = 1000;
    }

    @Override
    public void stop() {
        // Cleared even when start set nothing, since start marks busy only when a target exists.
        HopperUtil.setBusy(this.mob, false);
        this.target = null;
    }

    @Override
    public void tick() {
        --this.cooldown;
        if (this.target != null) {
            // 4.0 is a squared distance, so movement stops within 2 blocks of the target.
            if (HopperUtil.getDistanceSqTo(this.mob, this.target) > 4.0D) {
                ObjectUtil.moveToEntity(HopperUtil.getNavigator(this.mob), this.target, this.speed);
            }
        } else if (ObjectUtil.hasNoPath(HopperUtil.getNavigator(this.mob))) {
            Vec3 position = RandomPositionFinder.findTarget(this.mob, 16, 3);
            if (position == null) {
                return;
            }

            ObjectUtil.moveToPosition(HopperUtil.getNavigator(this.mob), position.x, position.y, position.z, this.speed);
        }

    }
}
