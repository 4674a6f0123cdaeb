/*
 * Filters creatures for a WorldGenContext, accepting only those that are alive and positioned
 * inside its bounds.
 */
package net;

import com.google.common.base.Predicate;

class EntityFilter2 implements Predicate<LivingCreature> {
    final WorldGenContext parentEmeraldGen;

    EntityFilter2(WorldGenContext par1MapGenStructure) {
        this.parentEmeraldGen = par1MapGenStructure;
    }

    @Override
    public boolean apply(LivingCreature par1EntityLiving) {
        // The null check comes first, so the later calls never receive null.
        return par1EntityLiving != null && EntityHelper.isAlive(par1EntityLiving) && this.parentEmeraldGen.isWithinBounds(EntityHelper.getPosition(par1EntityLiving));
    }
}
