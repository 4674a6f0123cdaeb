package net;

/**
 * A mob that moves by jumping: while it stands on the ground between jumps it does not walk
 * (WalkOnGroundGoal, its move helper, stops it).
 */
public abstract class LivingEntity2 extends TargetingMob {
    public LivingEntity2(World world) {
        super(world);
    }
}
