package net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The potion state a creature is given again (ServerPlayer.setGameType calls updateEquipment after a mode change). */
class InvisibilityEffectTest {
    static class Creature extends LivingCreature {
        Creature(boolean remote) {
            super(null);
            this.world = new World(null, null, null, new Profiler(), remote) {
                @Override
                protected TileAccessor createChunkProvider() {
                    return null;
                }
            };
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

    @Test
    void aClientKeepsTheFlagTheServerSent() {
        Creature creature = new Creature(true);
        creature.setInvisible(true);
        creature.updateEquipment();
        assertTrue(creature.isInvisible());
    }
}
