package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * Potion effects on a creature: the state it is given again (ServerPlayer.setGameType calls
 * updateEquipment after a mode change), and a stronger effect merged into a weaker one.
 */
class InvisibilityEffectTest {
    static class Creature extends LivingCreature {
        Creature(boolean remote) {
            super(null);
            this.world = TestWorlds.withoutChunks(remote);
        }

        @Override
        protected void registerAttributes() {
        }

        @Override
        public float getMaxHealth() {
            return 10.0F;
        }
    }

    @Test
    void onTheServerTheFlagFollowsTheInvisibilityEffect() {
        Creature creature = new Creature(false);
        creature.setInvisible(true);
        creature.updateEquipment();
        assertFalse(creature.isInvisible());

        creature.addPotionEffect(new EnchantmentInstance(BlockIds.invisibility.id, 200, 0));
        creature.updateEquipment();
        assertTrue(creature.isInvisible());
    }

    /**
     * Absorption (ScrollingBar) gives 4 a level; a stronger one merged in gives its own amount, one no
     * stronger and no longer leaves it as it is, and its end takes it away.
     */
    @Test
    void aStrongerAbsorptionMergedInGivesItsOwnAmount() {
        Creature creature = new Creature(false);
        creature.addPotionEffect(new EnchantmentInstance(BlockIds.absorption.id, 200, 0));
        assertEquals(4.0F, creature.getAbsorptionAmount());
        creature.addPotionEffect(new EnchantmentInstance(BlockIds.absorption.id, 200, 2));
        assertEquals(12.0F, creature.getAbsorptionAmount());
        // one no stronger and no longer changes nothing
        creature.addPotionEffect(new EnchantmentInstance(BlockIds.absorption.id, 100, 2));
        assertEquals(200, creature.getActivePotionEffect(BlockIds.absorption.id).getDuration());
        creature.removePotionEffect(BlockIds.absorption.id);
        assertEquals(0.0F, creature.getAbsorptionAmount());
    }

    /**
     * An effect of a kind this side has none for (an id past the kinds, as a packet may carry) comes,
     * merges and ends without acting; ending one the creature doesn't have does nothing.
     */
    @Test
    void anEffectOfNoKnownKindComesAndGoesWithoutActing() {
        Creature creature = new Creature(false);
        int unknown = BlockIds.byId.length;
        creature.addPotionEffect(new EnchantmentInstance(unknown, 200, 0));
        creature.addPotionEffect(new EnchantmentInstance(unknown, 200, 1));
        assertTrue(creature.isPotionActive(unknown));
        creature.removePotionEffect(unknown);
        creature.removePotionEffect(unknown);
        assertFalse(creature.isPotionActive(unknown));
    }

    @Test
    void aClientKeepsTheFlagTheServerSent() {
        Creature creature = new Creature(true);
        creature.setInvisible(true);
        creature.updateEquipment();
        assertTrue(creature.isInvisible());
    }
}
