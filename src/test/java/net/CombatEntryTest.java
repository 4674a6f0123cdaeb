package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The combat tracker keeps each hit as the first commit's entry (ItemStats) and reads fights and
 * attackers from them; the hits come as the program deals them, through attackEntityFrom.
 */
class CombatEntryTest {
    static class Creature extends LivingCreature {
        int fightsEntered;
        int scored;
        int kills;
        int drops;
        int sounds;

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

        @Override
        public void onKillEntity(Entity4 killed, int score) {
            ++this.scored;
        }

        @Override
        public void onEntityAttacked(LivingCreature killed) {
            ++this.kills;
        }

        /** Its hurt and death sounds, counted where they would go to the world's listeners. */
        @Override
        public void playSound(String sound, float volume, float pitch) {
            ++this.sounds;
        }

        /** Its loot, counted where it would be thrown into the world. */
        @Override
        protected BlockBase getDropItem() {
            return LOOT;
        }

        @Override
        public ItemEntity dropItem(BlockBase item, int count) {
            this.drops += count;
            return null;
        }

        /** The test world has no blocks (their table throws on load), so the creature is in none. */
        @Override
        public boolean isInsideOfMaterial(BlockMaterial material) {
            return false;
        }
    }

    /** A world with no chunk loaded, as the creatures' attackEntityFrom reads it. */
    static final World WORLD = TestWorlds.withNoChunkLoaded();
    static final BlockBase LOOT = new BlockBase();

    @Test
    void hitsFromMobsStartAFightAndTheHardestHitterIsTheBestAttacker() {
        Creature fighter = new Creature();
        Creature weak = new Creature();
        Creature strong = new Creature();
        CombatTracker tracker = fighter.getCombatTracker();

        fighter.attackEntityFrom(DamageSource.fromEntry(weak), 2.0F);
        assertEquals(1, fighter.fightsEntered);
        // within the grace time (its last tick included) a harder hit takes only what it is harder by
        fighter.hurtResistantTime = 10;
        fighter.attackEntityFrom(DamageSource.fromEntry(weak), 3.0F);
        assertEquals(7.0F, fighter.getHealth());
        // only the first of the two hits was heard
        assertEquals(1, fighter.sounds);

        fighter.hurtResistantTime = 0;
        fighter.attackEntityFrom(DamageSource.fromEntry(strong), 5.0F);
        assertEquals(2.0F, fighter.getHealth());
        // a weaker hit after the hardest one leaves the hardest hitter the best attacker
        fighter.hurtResistantTime = 0;
        fighter.attackEntityFrom(DamageSource.fromEntry(weak), 1.0F);
        assertSame(strong, tracker.getBestAttacker());
        // the death message the server sends can be made; it reads the fighter's name (DamageSource.intersect)
        assertNotNull(tracker.getDeathMessage());
        assertEquals(1, fighter.fightsEntered);
        // none of these hits killed the fighter
        assertEquals(0, weak.scored + strong.scored);

        // a hit long after the last one starts a new fight
        fighter.ticksExisted += 1000;
        fighter.hurtResistantTime = 0;
        fighter.attackEntityFrom(DamageSource.fromEntry(weak), 0.5F);
        assertEquals(2, fighter.fightsEntered);
        assertSame(weak, tracker.getBestAttacker());
    }

    @Test
    void aHitWithNoEntityStartsNoFight() {
        Creature fighter = new Creature();

        // a deadly one, with no one to credit
        fighter.attackEntityFrom(DamageSource.cactus, 10.0F);
        assertEquals(0, fighter.fightsEntered);
    }

    /** A creature the hit brings to no health dies (its killer is credited), and a dead one starts no fight. */
    @Test
    void aHitOnACreatureAtNoHealthStartsNoFight() {
        Creature fighter = new Creature();
        fighter.setHealth(2.0F);
        Creature killer = new Creature();

        fighter.attackEntityFrom(DamageSource.fromEntry(killer), 2.0F);
        assertEquals(0.0F, fighter.getHealth());
        assertEquals(1, killer.scored);
        assertEquals(1, killer.kills);
        assertEquals(0, fighter.fightsEntered);
        // and drops its loot, one to three, with its death sound
        assertTrue(fighter.drops >= 1);
        assertEquals(1, fighter.sounds);
        assertFalse(fighter.attackEntityFrom(DamageSource.cactus, 5.0F));

        // an attacker removed from the world with health left (despawned, gone to another dimension) is
        // forgotten on the next tick, so a later death by a cactus credits no one
        Creature victim = new Creature();
        Creature gone = new Creature();
        victim.attackEntityFrom(DamageSource.fromEntry(gone), 1.0F);
        gone.setDead();
        victim.onEntityUpdate();
        victim.hurtResistantTime = 0;
        victim.attackEntityFrom(DamageSource.cactus, 10.0F);
        assertEquals(0, gone.scored);
    }

    /**
     * What keeps a hit off the health: a client's world (the server deals the hits), fire
     * resistance against fire, and absorption, which takes a hit first; a hit it takes whole starts
     * no fight.
     */
    @Test
    void aClientWorldFireResistanceAndAbsorptionKeepHitsOffTheHealth() {
        Creature onClient = new Creature();
        onClient.world = TestWorlds.withoutChunks(true);
        assertFalse(onClient.attackEntityFrom(DamageSource.cactus, 1.0F));
        assertEquals(10.0F, onClient.getHealth());

        Creature fighter = new Creature();
        assertTrue(fighter.attackEntityFrom(DamageSource.onFire, 1.0F));
        fighter.hurtResistantTime = 0;
        fighter.addPotionEffect(new EnchantmentInstance(BlockIds.fireResistance.id, 200, 0));
        assertFalse(fighter.attackEntityFrom(DamageSource.onFire, 1.0F));
        assertTrue(fighter.attackEntityFrom(DamageSource.cactus, 1.0F));
        assertEquals(8.0F, fighter.getHealth());

        fighter.hurtResistantTime = 0;
        fighter.addPotionEffect(new EnchantmentInstance(BlockIds.absorption.id, 200, 0));
        fighter.attackEntityFrom(DamageSource.fromEntry(new Creature()), 3.0F);
        assertEquals(8.0F, fighter.getHealth());
        assertEquals(1.0F, fighter.getAbsorptionAmount());
        assertEquals(0, fighter.fightsEntered);
    }
}
