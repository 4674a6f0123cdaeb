package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/** The combat tracker keeps each hit as the first commit's entry (ItemStats) and reads fights and attackers from them. */
class CombatEntryTest {
    static class Creature extends LivingCreature {
        int fightsEntered;

        Creature() {
            super(null);
        }

        @Override
        protected void registerAttributes() {
        }

        @Override
        public float getMaxHealth() {
            return 10.0F;
        }

        @Override
        public void onEnterCombat() {
            ++this.fightsEntered;
        }
    }

    @Test
    void hitsFromMobsStartAFightAndTheHardestHitterIsTheBestAttacker() {
        Creature fighter = new Creature();
        Creature weak = new Creature();
        Creature strong = new Creature();
        CombatTracker tracker = fighter.getCombatTracker();

        ProfileHolder.trackDamage(tracker, DamageSource.fromEntry(weak), 10.0F, 2.0F);
        assertEquals(1, fighter.fightsEntered);

        ProfileHolder.trackDamage(tracker, DamageSource.fromEntry(strong), 8.0F, 5.0F);
        assertSame(strong, tracker.getBestAttacker());
        assertEquals(1, fighter.fightsEntered);
    }

    @Test
    void aHitWithNoEntityStartsNoFight() {
        Creature fighter = new Creature();
        CombatTracker tracker = fighter.getCombatTracker();

        ProfileHolder.trackDamage(tracker, DamageSource.cactus, 10.0F, 1.0F);
        assertEquals(0, fighter.fightsEntered);
    }

    /** A creature brought to no health is dead, and a dead one starts no fight. */
    @Test
    void aHitOnACreatureAtNoHealthStartsNoFight() {
        Creature fighter = new Creature();
        fighter.setHealth(0.0F);

        ProfileHolder.trackDamage(fighter.getCombatTracker(), DamageSource.fromEntry(new Creature()), 0.0F, 2.0F);
        assertEquals(0, fighter.fightsEntered);
    }
}
