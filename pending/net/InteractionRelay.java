package net;

public class InteractionRelay {

    public static boolean canInteract(InteractionHandler handler, World world, GridPosition pos) {
        return handler.canInteract(world, pos);
    }

    public static void performInteraction(InteractionHandler handler, World world, GridPosition pos, FeatureConfig config, int amount) {
        handler.interact(world, pos, config, amount);
    }
}
