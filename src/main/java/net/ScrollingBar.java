/*
 * A BlockIds subclass whose left and right shifts move the creature's offset by a level-based step
 * before deferring to the parent.
 */
package net;

public class ScrollingBar extends BlockIds {

    protected ScrollingBar(int withMapColor, ResourceId materialIn, boolean enabled, int type) {
        super(withMapColor, materialIn, enabled, type);
    }

    @Override
    public void shiftLeft(LivingCreature entityHorse, AbstractRegistry entity, int level) {
        // Subtracts 4 * (level + 1), so level 0 moves the offset by 4 and level 2 by 12, before
        // the parent runs.
        ItemUtil3.setOffset(entityHorse, ItemUtil3.getOffset(entityHorse) - 4 * (level + 1));
        super.shiftLeft(entityHorse, entity, level);
    }

    @Override
    public void shiftRight(LivingCreature entityHorse, AbstractRegistry entity, int level) {
        // Adds the same 4 * (level + 1) step that shiftLeft subtracts.
        ItemUtil3.setOffset(entityHorse, ItemUtil3.getOffset(entityHorse) + 4 * (level + 1));
        super.shiftRight(entityHorse, entity, level);
    }
}
