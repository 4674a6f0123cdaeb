/*
 * Static pass-throughs to Enchantment, grouped as lookups, rule checks, level values and effect
 * hooks. The lookups are all enchantments, by name and by id. The rule checks are whether an
 * enchantment applies to a stack and whether it conflicts with another. The level values are
 * weight, power, cost, minimum and maximum level, and the display name for a level. Each wrapper
 * forwards its arguments unchanged and returns the Enchantment method's result.
 */
package net;

import java.util.Set;

public class EnchantmentUtil
{
    public static Set getAll()
    {
        return Enchantment.getAll();
    }

    public static Enchantment fromName(String name)
    {
        return Enchantment.byName(name);
    }

    public static int getWeight(Enchantment enchantment)
    {
        return enchantment.getWeight();
    }

    public static void applyTo(Enchantment enchantment, LivingCreature entityLiving, Entity4 target, int level)
    {
        // Forwards the wearer, the target and the level to applyEffect. removeFrom calls
        // removeEffect with the same three arguments.
        enchantment.applyEffect(entityLiving, target, level);
    }

    public static boolean isApplicableTo(Enchantment enchantment, ItemStack stack)
    {
        return enchantment.canApplyTo(stack);
    }

    public static boolean conflictsWith(Enchantment enchantment, Enchantment other)
    {
        return enchantment.conflictsWith(other);
    }

    public static int getPower(Enchantment enchantment, int level)
    {
        return enchantment.getPower(level);
    }

    /**
     * Returns calcDamageByCreature for the level and the creature attribute passed in as rand.
     */
    public static float getChance(Enchantment enchantment, int level, CreatureAttribute rand)
    {
        return enchantment.calcDamageByCreature(level, rand);
    }

    public static int getPowerFor(Enchantment enchantment, int level, DamageSource source)
    {
        // Returns the power for a level against a specific DamageSource, unlike getPower, which
        // takes only the level.
        return enchantment.getPowerFor(level, source);
    }

    public static Enchantment fromId(int id)
    {
        return Enchantment.byId(id);
    }

    public static int getMinLevel(Enchantment enchantment)
    {
        return enchantment.getMinLevel();
    }

    public static void removeFrom(Enchantment enchantment, LivingCreature entityLiving, Entity4 target, int level)
    {
        enchantment.removeEffect(entityLiving, target, level);
    }

    public static int getLevelCost(Enchantment enchantment, int level)
    {
        return enchantment.getLevelCost(level);
    }

    public static int getMaxLevel(Enchantment enchantment)
    {
        return enchantment.getMaxLevel();
    }

    public static String getName(Enchantment enchantment, int level)
    {
        return enchantment.getName(level);
    }
}
