package net;

public class PortalBlocksDelegate {
    public static boolean isValidFor(PortalBlocks block, GameWorld world, GridPosition position) {
        return block.isValid(world, position);
    }

    public static Cache2 resolveFor(PortalBlocks block, GameWorld world, GridPosition position) {
        return block.resolve(world, position);
    }

    public static BlockState2 getHandle(PortalBlocks block) {
        return block.getHandle();
    }
}
