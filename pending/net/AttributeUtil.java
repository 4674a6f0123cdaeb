package net;

public class AttributeUtil {
    public static double health(LivingCreature entity) { return entity.getHealth(); }
    public static float maxHealth(LivingCreature entity) { return entity.getMaxHealth(); }
}
