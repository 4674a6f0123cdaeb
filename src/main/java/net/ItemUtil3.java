/*
 * Each member makes one call or field access on the creature or entity it is given; only
 * getStatefulPlayer adds a type test of its own. Members taking Entity4 work on any entity, while
 * the rest need a LivingCreature. Several pairs give the same value, such as getEntityId and idOf.
 */
package net;

import java.util.Collection;

/**
 * Static forwarders to living entities. getPower/setPower/getMaxPower reach the health,
 * getOffset/setOffset the absorption amount, getTarget the last attacker and getVersion the tick of
 * that attack.
 */
public class ItemUtil3 {
    public static String getDisplayName(LivingCreature entity) { return entity.getName(); }
    public static Team getTeam(LivingCreature entity) { return entity.getTeam(); }
    public static float getHealth(LivingCreature entity) { return entity.getHealth(); }
    /**
     * Same value as getHealth above.
     */
    public static float getPower(LivingCreature entity) { return entity.getHealth(); }
    public static void setPower(LivingCreature entity, float health) { entity.setHealth(health); }
    public static float getMaxPower(LivingCreature entity) { return entity.getMaxHealth(); }
    public static float getOffset(LivingCreature entity) { return entity.getAbsorptionAmount(); }
    public static void setOffset(LivingCreature entity, float amount) { entity.setAbsorptionAmount(amount); }
    public static LivingCreature getTarget(LivingCreature entity) { return entity.getAITarget(); }
    public static int getVersion(LivingCreature entity) { return entity.getRevengeTimer(); }
    /** The creature as a player, or null when it is no player. */
    public static PlayerEntity getStatefulPlayer(LivingCreature entity) { return entity instanceof PlayerEntity ? (PlayerEntity) entity : null; }
    /**
     * The attribute map, returned under the type AbstractRegistry.
     */
    public static AbstractRegistry getAttributeContainer(LivingCreature entity) { return entity.getAttributeMap(); }
    /**
     * A raw Collection, so element types are not checked here.
     */
    public static Collection getEffects(LivingCreature entity) { return entity.getActivePotionEffects(); }
    public static ItemStack getEquipmentInSlot(LivingCreature entity, int slot) { return entity.getEquipmentInSlot(slot); }
    /**
     * Main hand only; other slots go through getEquipmentInSlot by index.
     */
    public static ItemStack getHeldItem(LivingCreature entity) { return entity.getHeldItemMainhand(); }
    /**
     * Reads the public swing flag directly, with no method call.
     */
    public static boolean isSwinging(LivingCreature entity) { return entity.isSwingInProgress; }
    /**
     * The same liveness test as isAlive, limited to living creatures.
     */
    public static boolean isValidTarget(LivingCreature entity) { return entity.isEntityAlive(); }
    public static boolean isAlive(Entity4 entity) { return entity.isEntityAlive(); }
    public static Direction getHorizontalFacing(Entity4 entity) { return entity.getFacingDirection(); }
    /**
     * Same facing as getHorizontalFacing.
     */
    public static Direction fromEntity(Entity4 entity) { return entity.getFacingDirection(); }
    public static BoundingBox3 getBoundingBox(Entity4 entity) { return entity.getEntityBoundingBox(); }
    /**
     * Returns the entity's data watcher, typed as Box.
     */
    public static Box createDataManager(Entity4 entity) { return entity.getDataWatcher(); }
    public static int getEntityId(Entity4 entity) { return entity.getEntityId(); }
    public static int idOf(Entity4 entity) { return entity.getEntityId(); }
    /**
     * Any result attackEntityFrom gives is not passed back.
     */
    public static void damage(Entity4 entity, DamageSource source, float amount) { entity.attackEntityFrom(source, amount); }
    public static double distance(Entity4 entity, Entity4 other) { return entity.getDistanceSq(other); }
}
