package net;

public class ComponentAccessor {
    /** Who set the explosive off. */
    public static LivingCreature getChild(ExplosiveEntity explosive) { return explosive.getPlacedBy(); }
}
