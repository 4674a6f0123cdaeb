package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

/**
 * The combat tracker keeps each hit as the first commit's entry (ItemStats) and reads fights and
 * attackers from them; the hits come as the program deals them, through attackEntityFrom.
 */
class CombatEntryTest {
    static class Creature extends LivingCreature {
        int fightsEntered;

        Creature() {
            super(WORLD);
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

    /** A world with no chunk loaded, as the creatures' attackEntityFrom reads it. */
    static final World WORLD = TestWorlds.withNoChunkLoaded();

    @Test
    void hitsFromMobsStartAFightAndTheHardestHitterIsTheBestAttacker() {
        Creature fighter = new Creature();
        Creature weak = new Creature();
        Creature strong = new Creature();
        CombatTracker tracker = fighter.getCombatTracker();

        fighter.attackEntityFrom(DamageSource.fromEntry(weak), 2.0F);
        assertEquals(1, fighter.fightsEntered);
        // within the grace time a harder hit takes only what it is harder by
        fighter.attackEntityFrom(DamageSource.fromEntry(weak), 3.0F);
        assertEquals(7.0F, fighter.getHealth());

        fighter.hurtResistantTime = 0;
        fighter.attackEntityFrom(DamageSource.fromEntry(strong), 5.0F);
        assertEquals(2.0F, fighter.getHealth());
        assertSame(strong, tracker.getBestAttacker());
        assertEquals(1, fighter.fightsEntered);
    }

    @Test
    void aHitWithNoEntityStartsNoFight() {
        Creature fighter = new Creature();

        fighter.attackEntityFrom(DamageSource.cactus, 1.0F);
        assertEquals(0, fighter.fightsEntered);
    }

    /** A creature the hit brings to no health is dead, and a dead one starts no fight. */
    @Test
    void aHitOnACreatureAtNoHealthStartsNoFight() {
        Creature fighter = new Creature();
        fighter.setHealth(2.0F);

        fighter.attackEntityFrom(DamageSource.fromEntry(new Creature()), 2.0F);
        assertEquals(0.0F, fighter.getHealth());
        assertEquals(0, fighter.fightsEntered);
        assertFalse(fighter.attackEntityFrom(DamageSource.cactus, 5.0F));
    }
}
