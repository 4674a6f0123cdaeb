package net;

/** A thrown potion, placed where the spawn packet puts it; it keeps the potion's damage value. */
public class ThrownPotion extends ThrownProjectile {
    public int potionDamage;

    public ThrownPotion(World world) {
        super(world);
    }

    public ThrownPotion(World world, double x, double y, double z, int potionDamage) {
        super(world, x, y, z);
        this.potionDamage = potionDamage;
    }
}
