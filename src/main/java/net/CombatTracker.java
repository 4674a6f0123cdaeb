package net;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the hits a living entity took while fighting, to tell who killed it and how. A fight
 * starts with the first hit from another entity and ends some time after the last one (the
 * fighter's onEnterCombat and onEndCombat are called).
 */
public class CombatTracker {
    private final List<Entry> combatEntries = new ArrayList<>();
    private final LivingCreature fighter;
    private int lastDamageTime;
    private int combatStartTime;
    private int combatEndTime;
    private boolean inCombat;
    private boolean takingDamage;

    public CombatTracker(LivingCreature fighter) {
        this.fighter = fighter;
    }

    public LivingCreature getFighter() {
        return this.fighter;
    }

    /** Records a hit of damage at the given health before it. */
    public void trackDamage(DamageSource source, float health, float damage) {
        this.reset();
        Entry entry = new Entry(source, this.fighter.ticksExisted, health, damage);
        this.combatEntries.add(entry);
        this.lastDamageTime = this.fighter.ticksExisted;
        this.takingDamage = true;
        if (entry.isSpecial() && !this.inCombat && this.fighter.isEntityAlive()) {
            this.inCombat = true;
            this.combatStartTime = this.fighter.ticksExisted;
            this.combatEndTime = this.combatStartTime;
            this.fighter.onEnterCombat();
        }
    }

    /** The message that tells how the fighter died: by the best attacker if there was one. */
    public ChatComponent getDeathMessage() {
        return this.combatEntries.get(this.combatEntries.size() - 1).source.intersect(this.fighter);
    }

    /** The living entity that did the most damage in this fight; a player wins over a mob. */
    public LivingCreature getBestAttacker() {
        LivingCreature bestMob = null;
        PlayerEntity bestPlayer = null;
        float mobDamage = 0.0F;
        float playerDamage = 0.0F;
        for (Entry entry : this.combatEntries) {
            Entity4 attacker = entry.source.getEntity();
            if (attacker instanceof PlayerEntity && (bestPlayer == null || entry.getLimit() > playerDamage)) {
                playerDamage = entry.getLimit();
                bestPlayer = (PlayerEntity) attacker;
            }
            if (attacker instanceof LivingCreature && (bestMob == null || entry.getLimit() > mobDamage)) {
                mobDamage = entry.getLimit();
                bestMob = (LivingCreature) attacker;
            }
        }
        return bestPlayer != null && playerDamage >= mobDamage / 3.0F ? bestPlayer : bestMob;
    }

    public int getCombatDuration() {
        return this.inCombat ? this.fighter.ticksExisted - this.combatStartTime : this.combatEndTime - this.combatStartTime;
    }

    /** Ends the fight once the fighter is dead or was not hit this tick; the repo gives no longer wait. */
    public void reset() {
        if (this.takingDamage && (!this.fighter.isEntityAlive() || this.fighter.ticksExisted > this.lastDamageTime)) {
            boolean wasInCombat = this.inCombat;
            this.takingDamage = false;
            this.inCombat = false;
            this.combatEndTime = this.fighter.ticksExisted;
            if (wasInCombat) {
                this.fighter.onEndCombat();
            }
            this.combatEntries.clear();
        }
    }

    /**
     * One hit, kept as the entry ItemStats is: source, time, health, and the damage as its 6th
     * value (what getLimit gives); the tracker has nothing for its weight and label. The source is
     * kept here as well, ItemStats offering it only through a generated getter.
     */
    private static final class Entry extends ItemStats {
        final DamageSource source;

        Entry(DamageSource source, int time, float health, float damage) {
            super(source, time, health, 0.0F, null, damage);
            this.source = source;
        }
    }
}
