/*
 * A mob goal that first picks a player and then, after a short wait, attacks it. findTarget
 * searches for players near the owner and stores the nearest one in target. While target is set,
 * shouldContinue re-checks it each tick and tick counts cooldown down. When cooldown reaches zero,
 * the player moves to the inherited attackTarget, target is cleared and the parent goal starts.
 * From then on tick handles the attack phase and hands continuation back to the parent. stop
 * clears the flag and reverts the movement-speed change made at handoff.
 */
package net;

import java.util.List;

class ChaseTargetGoal2 extends TargetGoal {

    /**
     * Player waiting out the cooldown. Non-null means the goal is still in its waiting phase; it
     * is set to null at handoff and in stop.
     */
    private PlayerEntity target;
    /**
     * Ticks left before handoff. start sets it to 5, so the fifth tick call brings it from 1 to 0
     * and triggers the handoff.
     */
    private int cooldown;
    /**
     * Counter for the attack phase. It is zeroed whenever the attack target is attackable, and
     * otherwise advances only when the distance test exceeds 256.
     */
    private int unseenTicks;
    private EntityHolder owner;
    private static final String startText;

    static {
        char[] chars = "".toCharArray();
        int index = 0;
        // Each char is XOR-ed with 27 and a key picked by its position.
        do {
            int mask;
            switch (index % 7) {
                case 0:
                    mask = 110;
                    break;
                case 1:
                    mask = 78;
                    break;
                case 2:
                    mask = 6;
                    break;
                case 3:
                    mask = 79;
                    break;
                case 4:
                    mask = 117;
                    break;
                case 5:
                    mask = 7;
                    break;
                default:
                    mask = 116;
                    break;
            }
            chars[index] = (char) (chars[index] ^ (27 ^ mask));
        } while (++index < chars.length);
        startText = new String(chars).intern();
    }

    public ChaseTargetGoal2(EntityHolder enderman) {
        super(enderman, PlayerEntity.class, true);
        this.owner = enderman;
    }

    @Override
    public boolean findTarget() {
        double searchRange = this.getRange();
        // The search box is the owner's bounding box grown by searchRange on x and z and by 4.0 on
        // y, and the goal's predicate filters the players in it.
        List<PlayerEntity> players = WorldFacade.findFiltered(this.entity.world, PlayerEntity.class, AxisAlignedBBUtil.offset(EntityHelper3.getBoundingBox(this.entity), searchRange, 4.0, searchRange), this.predicate);
        // Sorting happens before index 0 is read, so the comparator alone decides which player is
        // chosen.
        RegionQueryService.sortByDownwardKey(players, this.comparator);
        if (ListUtil2.isEmpty(players)) {
            return false;
        }
        this.target = (PlayerEntity) ListUtil2.get(players, 0);
        return true;
    }

    @Override
    public void start() {
        this.cooldown = 5;
        this.unseenTicks = 0;
    }

    @Override
    public void stop() {
        this.target = null;
        // This flag and the modifier re-added on the next line undo exactly what tick applied at
        // handoff, so those two steps must stay paired with these.
        EntityDelegates2.setFlag(this.owner, false);
        EntityAccess4.addEntity(EntityDelegates2.getComponent(this.owner, Attributes2.MOVEMENT_SPEED), EntityHolder.defaultValue());
        super.stop();
    }

    @Override
    public boolean shouldContinue() {
        if (this.target != null) {
            // If the owner cannot attack the waiting player, returning false ends the goal before
            // handoff ever happens.
            if (!EntityHolder.canAttack(this.owner, this.target)) {
                return false;
            }
            EntityHolder.setAttacking(this.owner, true);
            EntityDelegates2.drawAt(this.owner, this.target, 10.0f, 10.0f);
            return true;
        }
        // Once target is null, after handoff, the parent goal decides whether to keep going.
        return super.shouldContinue();
    }

    @Override
    public void tick() {
        if (this.target != null) {
            --this.cooldown;
            if (this.cooldown <= 0) {
                // attackTarget is assigned before super.start() so the parent starts with this
                // player already in place.
                this.attackTarget = this.target;
                this.target = null;
                super.start();
                EntityDelegates2.drawText(this.owner, startText, 1.0f, 1.0f);
                EntityDelegates2.setFlag(this.owner, true);
                EntityAccess4.removeEntity(EntityDelegates2.getComponent(this.owner, Attributes2.MOVEMENT_SPEED), EntityHolder.defaultValue());
            }
        } else {
            if (this.attackTarget != null) {
                if (this.attackTarget instanceof PlayerEntity && EntityHolder.canAttack(this.owner, (PlayerEntity)this.attackTarget)) {
                    if (ItemUtil3.distance(this.attackTarget, this.owner) < 16.0) {
                        this.owner.attack();
                    }
                    this.unseenTicks = 0;
                } else if (ItemUtil3.distance(this.attackTarget, this.owner) > 256.0 && this.unseenTicks++ >= 30 && this.owner.isTargetVisible(this.attackTarget)) {
                    this.unseenTicks = 0;
                }
            }
            super.tick();
        }
    }
}
