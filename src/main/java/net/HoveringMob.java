/*
 * A monster scaled to six times its parent's size, with a high eye height and attributes of 100
 * health, 0.5 speed and 50 damage, that weighs path positions by block hardness.
 */
package net;

public class HoveringMob extends MonsterEntity {
    public HoveringMob(World world) {
        super(world);
        // Multiplies whatever width and height the superclass constructor left.
        setSize(width * 6.0F, height * 6.0F);
    }

    @Override
    public float getEyeHeight() {
        return 10.440001F;
    }

    @Override
    protected void registerAttributes() {
        super.registerAttributes();
        EntityAccess4.setSpeed(getAttributeInstance(Attributes2.maxHealth), 100.0D);
        EntityAccess4.setSpeed(getAttributeInstance(Attributes2.movementSpeed), 0.5D);
        EntityAccess4.setSpeed(getAttributeInstance(Attributes2.attackDamage), 50.0D);
    }

    @Override
    public float getBlockPathWeight(GridPosition pos) {
        // For example, a hardness of 1.5 gives a weight of 1.0.
        return WorldFacade.getHardness(world, pos) - 0.5F;
    }
}
