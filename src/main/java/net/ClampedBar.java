/*
 * A BlockIds subclass whose shiftLeft runs the parent's logic first and then caps the creature's
 * power at its maximum.
 */
package net;

public class ClampedBar extends BlockIds {

    public ClampedBar(int withMapColor, ResourceId materialIn, boolean enabled, int type) {
        super(withMapColor, materialIn, enabled, type);
    }

    @Override
    public void shiftLeft(LivingCreature entityMinecart, AbstractRegistry damageSource, int type) {
        super.shiftLeft(entityMinecart, damageSource, type);

        // The clamp runs after super, so power raised by the parent is trimmed; a power of 12 with
        // a maximum of 10 is set to 10.
        if (ItemUtil3.getPower(entityMinecart) > ItemUtil3.getMaxPower(entityMinecart)) {
            ItemUtil3.setPower(entityMinecart, ItemUtil3.getMaxPower(entityMinecart));
        }
    }
}
