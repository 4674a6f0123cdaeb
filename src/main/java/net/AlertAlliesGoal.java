/*
 * Target-selection goal that fires whenever its mob's revenge timer changes. It aims the mob at
 * its revenge target and, when enabled, does the same for nearby mobs listed for the mob's class.
 * canUse3 compares the timer with the value start saved, so the goal runs once per change, and
 * each qualifying neighbour goes through alertAlly, which subclasses can override.
 */
package net;

import java.util.Iterator;

public class AlertAlliesGoal extends TargetingGoal {

    private boolean alertNearby;
    /**
     * Revenge timer seen at the last start; canUse3 only passes again once the timer differs from
     * it.
     */
    private int lastState;
    private final Class[] excludedTypes;

    public AlertAlliesGoal(TargetingMob creature, boolean includeDead, Class... excluded) {
        super(creature, false);
        this.alertNearby = includeDead;
        this.excludedTypes = excluded;
        setMutexBits(1);
    }

    @Override
    public boolean canUse3() {
        return CreatureAccessor.getRevengeTimer(this.mob) != this.lastState && checkTarget(CreatureAccessor.getRevengeTarget(this.mob), false);
    }

    @Override
    public void start() {
        CreatureAccessor.setVelocity(this.mob, CreatureAccessor.getRevengeTarget(this.mob));
        this.lastState = CreatureAccessor.getRevengeTimer(this.mob);
        if (this.alertNearby) {
            double distance = getFollowDistance();
            // The search box is a 1×1×1 box at the mob's position, sized by the follow distance on
            // x and z and by 10 on y.
            Iterator iterator = ListUtil2.iterator(WorldFacade.listOf(this.mob.world, this.mob.getClass(), AxisAlignedBBUtil.offset(new BoundingBox3(this.mob.posX, this.mob.posY, this.mob.posZ, this.mob.posX + 1.0D, this.mob.posY + 1.0D, this.mob.posZ + 1.0D), distance, 10.0D, distance)));

            while (IteratorUtil.hasNext(iterator)) {
                TargetingMob otherCreature = (TargetingMob) IteratorUtil.next(iterator);
                // Only other mobs with no attack target that are not on the revenge target's team
                // are candidates.
                if (this.mob != otherCreature && CreatureAccessor.getAttackTarget(otherCreature) == null && !CreatureAccessor.isOnSameTeam(otherCreature, CreatureAccessor.getRevengeTarget(this.mob))) {
                    boolean skip = false;
                    Class[] typeArray = excludedTypes;
                    int typeLength = typeArray.length;

                    for (int i = 0; i < typeLength; ++i) {
                        Class excluded = typeArray[i];
                        // Exclusion compares exact classes, so subclasses of an excluded type are
                        // still alerted.
                        if (otherCreature.getClass() == excluded) {
                            skip = true;
                            break;
                        }
                    }

                    if (!skip) {
                        alertAlly(otherCreature, CreatureAccessor.getRevengeTarget(this.mob));
                    }
                }
            }
        }

        super.start();
    }

    protected void alertAlly(TargetingMob ally, LivingCreature target) {
        CreatureAccessor.setVelocity(ally, target);
    }
}
