/*
 * Static relay that asks a Block whether it is solid at a position and asks it to place at that
 * position.
 */
package net;

public class InteractionRelay {

    public static boolean canInteract(Block handler, World world, GridPosition pos) {
        return handler.isSolidAt(world, pos);
    }

    /**
     * The handler is cast to DoublePlantBlock, so any other Block type throws ClassCastException
     * here.
     */
    public static void performInteraction(Block handler, World world, GridPosition pos, FeatureConfig config, int amount) {
        ((DoublePlantBlock) handler).placeAt(world, pos, config, amount);
    }
}
